// Stand-in for CCB's pay SDK (no registry serves it). A payment service is not rebuilt: it answers unpaid
// through the listener's a(String); only a test's own call to setResultForTest makes it answer with a result map.
package com.ccb.ccbnetpay.platform;

import java.util.Map;

public class Platform {
    public enum PayStyle { APP_OR_H5_PAY }

    /** The pay string of the last payment started, so a caller can see it. */
    public static String lastParams;
    private static Map<String, String> resultForTest;
    private final com.ccb.ccbnetpay.b.a listener;
    private final String params;

    public Platform(com.ccb.ccbnetpay.b.a listener, String params) {
        this.listener = listener;
        this.params = params;
    }

    public static void setResultForTest(Map<String, String> result) {
        resultForTest = result;
    }

    /** Starts paying. */
    public void a() {
        lastParams = params;
        if (resultForTest != null) {
            listener.a(resultForTest);
        } else {
            listener.a("未支付：建行支付不可用");
        }
    }
}
