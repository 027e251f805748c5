/*
 * Checks how UPSaftyKeyboardHandler turns messages into keyboard state and listener calls. What 0
 * calls the show listener, and what 1 calls the hide listener and then marks the keyboard hidden.
 * What 2 stores arg1 as the editor index and reports it, but only when an editor listener is set.
 * An unknown code such as 3 returns false.
 */
package com.unionpay.tsmservice.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UPSaftyKeyboardHandlerTest {
    private final UPSaftyKeyboard keyboard = new UPSaftyKeyboard();
    private final UPSaftyKeyboardHandler callback = new UPSaftyKeyboardHandler(keyboard);
    private final List<String> calls = new ArrayList<>();

    @Test
    public void showAndHideReachListenersAndHidingMarksTheKeyboard() {
        keyboard.showListener = () -> calls.add("show");
        keyboard.hideListener = () -> calls.add("hide:" + keyboard.hidden);
        keyboard.handler.sendEmptyMessage(0);
        keyboard.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        // hide:false proves that the hide listener runs before hidden is set.
        assertEquals(List.of("show", "hide:false"), calls);
        assertTrue(keyboard.hidden);

        UPSaftyKeyboard bare = new UPSaftyKeyboard();
        // With no listeners set, hiding still returns true and marks the keyboard hidden.
        assertTrue(new UPSaftyKeyboardHandler(bare).handleMessage(Message.obtain(null, 1)));
        assertTrue(bare.hidden);
        assertFalse(callback.handleMessage(Message.obtain(null, 3)));
    }

    @Test
    public void editorChangeStoresIndexOnlyWithListener() {
        keyboard.editorIndex = 1;
        assertTrue(callback.handleMessage(Message.obtain(null, 2, 4, 0)));
        // With no editor listener, arg1 4 is ignored and the index stays 1.
        assertEquals(1, keyboard.editorIndex);

        keyboard.editorChangedListener = index -> calls.add("editor:" + index);
        assertTrue(callback.handleMessage(Message.obtain(null, 2, 4, 0)));
        assertEquals(4, keyboard.editorIndex);
        assertEquals(List.of("editor:4"), calls);
    }
}
