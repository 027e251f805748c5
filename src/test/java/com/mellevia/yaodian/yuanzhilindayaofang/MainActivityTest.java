/*
 * Checks MainActivity's startup and its progress bar under Robolectric. Startup must load
 * AppConfig.baseUrl with a JsBridge under android and must start X5CorePreLoadService. Page
 * callbacks, fired by hand through the shadow's stored clients, must drive the bar through show,
 * progress, fade and reset.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mellevia.yaoqi.shidongzaixian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsBaseUrlWithBridgeAndPreloadsX5() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowWebView webView = shadowOf((WebView) activity.webView.getView());
        assertEquals(AppConfig.baseUrl, webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("android") instanceof JsBridge);

        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(X5CorePreLoadService.class.getName(), service.getComponent().getClassName());
        // onHandleIntent is called directly, so the preload work runs on the test thread rather
        // than on a service worker.
        Robolectric.buildService(X5CorePreLoadService.class, service).create().get().onHandleIntent(service);
    }

    @Test
    public void pageProgressShowsBarThenFadesOutAndHidesAt100() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WebView view = (WebView) activity.webView.getView();
        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        // Starting from GONE proves that onPageStarted is what makes the bar visible.
        bar.setVisibility(View.GONE);

        shadowOf(view).getWebViewClient().onPageStarted(view, AppConfig.baseUrl, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());

        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // At 100 the bar is still visible at first; within two seconds of looper time it must be
        // hidden, with its progress reset to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(0, bar.getProgress());
        // Destroying runs onDestroy, which releases the ProgressController.
        controller.destroy();
    }
}
