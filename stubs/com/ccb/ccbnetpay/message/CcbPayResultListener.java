// Stand-in for CCB's pay SDK (no registry serves it): the listener for CCB's answer.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    /** CCB's result. */
    void onSuccess(Map<String, String> result);

    /** A failure, with its message. */
    void onFailed(String message);
}
