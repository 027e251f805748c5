/*
 * Runs the app headless as a JUnit test. It builds MainActivity through its full lifecycle under
 * Robolectric, then prints the URL its web view loaded, the class bound as the android JavaScript
 * interface, and the first service it started.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The app's start here: builds MainActivity under Robolectric and prints what it loaded (README: start). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView webView = shadowOf((android.webkit.WebView) activity.webView.getView());
        System.out.println("Loaded URL: " + webView.getLastLoadedUrl());
        System.out.println("JavaScript interface: " + MainActivity.JS_INTERFACE_NAME + " -> "
                + webView.getJavascriptInterface(MainActivity.JS_INTERFACE_NAME).getClass().getName());
        // getNextStartedService takes the earliest recorded start, which is X5CorePreLoadService
        // from onCreate.
        System.out.println("Started service: " + shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
