/*
 * Turns messages posted to a Handler into calls on the listeners of the shared UPSaftyKeyboard;
 * returning true consumes a known code, while false lets the Handler fall back to its own
 * handleMessage.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboardHandler implements Handler.Callback {
    final UPSaftyKeyboard keyboard;

    UPSaftyKeyboardHandler(UPSaftyKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    // what: 0 = keyboard shown, 1 = keyboard hidden, 2 = active editor changed (index in arg1)
    @Override
    public final boolean handleMessage(Message message)
    {
        switch (message.what) {
            case 0:
                if (this.keyboard.showListener != null) {
                    this.keyboard.showListener.onShow();
                }
                return true;
            case 1:
                if (this.keyboard.hideListener != null) {
                    this.keyboard.hideListener.onHide();
                }
                // Runs after the hide listener, even when no hide listener is set.
                UPSaftyKeyboard.access$600(this.keyboard);
                return true;
            case 2:
                if (this.keyboard.editorChangedListener != null) {
                    // editorIndex is stored only when a listener is registered, so without one it
                    // keeps its old value.
                    this.keyboard.editorIndex = message.arg1;
                    this.keyboard.editorChangedListener.onEditorChanged(this.keyboard.editorIndex);
                }
                return true;
            default:
                return false;
        }
    }
}
