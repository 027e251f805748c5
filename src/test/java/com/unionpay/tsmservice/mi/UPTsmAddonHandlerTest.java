/*
 * Checks that messages 0 and 1 sent to an addon's handler set the static UPTsmAddon.connected to
 * true and then to false, with the looper idled so each message is handled. It also checks that
 * UPTsmAddonHandler.handleMessage returns true for what 0 and 1 and false for another code, such
 * as 2.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UPTsmAddonHandlerTest {
    @Test
    public void messagesZeroAndOneReachTheAddonOthersAreLeft() {
        UPTsmAddon addon = new UPTsmAddon();
        addon.handler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UPTsmAddon.connected);
        addon.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UPTsmAddon.connected);

        UPTsmAddonHandler handler = new UPTsmAddonHandler(addon);
        assertTrue(handler.handleMessage(Message.obtain(null, 0)));
        assertTrue(handler.handleMessage(Message.obtain(null, 1)));
        assertFalse(handler.handleMessage(Message.obtain(null, 2)));
    }
}
