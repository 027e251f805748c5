// Stand-in for UnionPay's payment SDK, which no registry serves. A payment service is not rebuilt:
// it pays nothing and keeps the order and mode it was handed, so a caller can see them.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    public static String lastOrderInfo;
    public static String lastMode;

    public static void startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        lastOrderInfo = orderInfo;
        lastMode = mode;
    }
}
