// Stand-in for CCB's pay SDK (no registry serves it): the listener for CCB's answer, under the SDK's shrunk name.
package com.ccb.ccbnetpay.b;

import java.util.Map;

public interface a {
    /** CCB's result. */
    void a(Map<String, String> result);

    /** A failure, with its message. */
    void a(String message);
}
