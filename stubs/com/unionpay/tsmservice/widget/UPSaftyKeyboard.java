// Stand-in for UnionPay's TSM safety keyboard (no registry serves it): listeners and state only.
// Its Handler runs on the main looper through UPSaftyKeyboardHandler.
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Looper;

public class UPSaftyKeyboard {
    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int index);
    }

    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int editorIndex;
    boolean hidden;
    final Handler handler = new Handler(Looper.getMainLooper(), new UPSaftyKeyboardHandler(this));

    /** Runs after hiding: marks the keyboard hidden. */
    static void access$600(UPSaftyKeyboard keyboard) {
        keyboard.hidden = true;
    }
}
