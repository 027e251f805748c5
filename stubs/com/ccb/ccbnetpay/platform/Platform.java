// Stand-in for CCB's pay SDK (no registry serves it). A payment service is not rebuilt: it answers unpaid
// through the listener's onFailed; only a test's own call to setResultForTest makes it answer with a result map.
package com.ccb.ccbnetpay.platform;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.Map;

public class Platform {
    public enum PayStyle { APP_OR_H5_PAY }

    /** The pay string of the last payment started, so a caller can see it. */
    public static String lastParams;
    private static Map<String, String> resultForTest;
    private final CcbPayResultListener listener;
    private final String params;

    public Platform(CcbPayResultListener listener, String params) {
        this.listener = listener;
        this.params = params;
    }

    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    public void pay() {
        lastParams = params;
        if (resultForTest != null) {
            listener.onSuccess(resultForTest);
        } else {
            listener.onFailed("未支付：建行支付不可用");
        }
    }
}
