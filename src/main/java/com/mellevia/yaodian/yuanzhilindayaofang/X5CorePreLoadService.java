/*
 * Runs on the IntentService worker thread to prepare the QbSdk X5 WebView core in the background.
 * It applies two TBS settings, pre-initializes the core when it is not yet initialized, then
 * starts X5 environment initialization with preInitCallback.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.app.IntentService;
import android.content.Intent;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

/**
 * 后台预加载X5内核
 */
public class X5CorePreLoadService extends IntentService {
    private static final String TAG = X5CorePreLoadService.class.getSimpleName();

    public X5CorePreLoadService() {
        super(TAG);
    }

    /**
     * Both callbacks are empty, so the result of initialization is not acted on here.
     */
    QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
        @Override
        public void onCoreInitFinished() {
        }

        @Override
        public void onViewInitFinished(boolean isX5Core) {
        }
    };

    private void preInitX5() {
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(getApplicationContext(), null);
        }
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The settings are applied before preInitX5 so they are in place when initialization
        // starts.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        preInitX5();
    }
}
