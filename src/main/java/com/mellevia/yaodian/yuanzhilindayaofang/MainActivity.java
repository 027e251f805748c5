/*
 * Shows the app's web page in an X5 WebView and links it to native code. onCreate starts
 * X5CorePreLoadService, enables JavaScript, and exposes a JsBridge built on this activity as
 * window.android. It feeds page start and load progress to a ProgressController over the progress
 * bar, then loads AppConfig.baseUrl. requestPermissions asks at runtime through AndPermission with
 * a RationaleDialog. Scanner results come back under request code 9 in onActivityResult and are
 * passed to the page's scanResult function.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mellevia.yaoqi.shidongzaixian.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.permission.AndPermission;

public class MainActivity extends AppCompatActivity {
    /** 页面通过此名称调用 JsBridge：window.android.xxx() */
    public static final String JS_INTERFACE_NAME = "android";
    WebView webView;
    private ProgressController progressController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startService(new Intent(this, X5CorePreLoadService.class));
        progressController = new ProgressController(findViewById(R.id.progress_bar));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), JS_INTERFACE_NAME);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressController.show();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressController.setProgress(newProgress);
            }
        });
        webView.loadUrl(AppConfig.baseUrl);
    }

    public void requestPermissions(String... permissions) {
        AndPermission.with(this).runtime().permission(permissions).rationale(new RationaleDialog()).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful code-9 result is handed on. Its text is placed inside single quotes in
        // a javascript: URL, so the page receives it as one string argument, as with 6901234567892
        // in the tests.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            webView.loadUrl("javascript:scanResult('" + data.getStringExtra("result") + "')");
        }
    }

    @Override
    protected void onDestroy() {
        progressController.release();
        super.onDestroy();
    }
}
