// Stand-in for UnionPay's TSM addon (no registry serves it): it only records whether the TSM service
// is connected. Its Handler runs on the main looper through UPTsmAddonHandler.
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Looper;

public class UPTsmAddon {
    static boolean connected;
    final Handler handler = new Handler(Looper.getMainLooper(), new UPTsmAddonHandler(this));

    /** The connection to the TSM service is made. */
    static void access$700() {
        connected = true;
    }

    /** The connection to the TSM service is lost. */
    static void access$1200() {
        connected = false;
    }
}
