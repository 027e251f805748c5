/*
 * Checks the scanner screen: a live scan, the flashlight switch, camera errors, the up button, and
 * reading a code from a picked image. A scan result leaves as RESULT_OK with a result extra and
 * finishes the activity. The gallery button needs storage permission: it asks with code 101, or
 * shows a rationale dialog first when one is due. Once permission is granted, it opens a picker
 * for code 88, whose select_result path is decoded through an AsyncTask.
 */
package com.mellevia.zxinglib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mellevia.zxinglib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /**
     * The field initializer runs per test instance, so each test gets its own started activity.
     */
    private final ScanActivity activity = Robolectric.setupActivity(ScanActivity.class);

    private static void clickGallery(ScanActivity activity) {
        activity.findViewById(ResourceIds.ViewIds.choose_qrcde_from_gallery).performClick();
        // Idling the main looper runs the work the click posted, such as the permission request or
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveScanReturnsTextAndVibrates() {
        activity.onScanQRCodeSuccess("https://m.pharmacy.example/p/1");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("https://m.pharmacy.example/p/1", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
        // A successful scan also vibrates for 200 ms.
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void flashlightTogglesLightAndLabel() {
        TextView label = activity.findViewById(ResourceIds.ViewIds.close_flashlight);
        ZBarView scanner = activity.findViewById(ResourceIds.ViewIds.zbarview);
        assertEquals("开灯", label.getText().toString());
        label.performClick();
        assertEquals("关灯", label.getText().toString());
        // flashlightOn is read from the scanner view to confirm that the light follows the label.
        assertTrue(scanner.flashlightOn);
        label.performClick();
        assertEquals("开灯", label.getText().toString());
        assertFalse(scanner.flashlightOn);
    }

    @Test
    public void galleryWithoutPermissionAsksWithRationaleAfterDenial() {
        clickGallery(activity);
        // The first ask goes straight to the system request with code 101 and no explanation
        // dialog.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(activity.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // A fresh activity starts with no recorded request, so a null here proves the rationale
        // path has asked nothing yet.
        ScanActivity again = Robolectric.setupActivity(ScanActivity.class);
        clickGallery(again);
        assertNull(shadowOf(again).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only after the dialog's positive button is the storage permission requested.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
    }

    private String pickImage(Bitmap image) throws Exception {
        // Granting storage first makes the gallery click open the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        clickGallery(activity);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(88, picker.requestCode);

        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Running AsyncTask work inline makes the decode finish before the looper idles, so the
        // result is ready to read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The picker answers with a one-item path list under select_result, pointing at the PNG
        // just written.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(activity).getResultIntent();
        // This is null when the activity set no result, as when no code is found.
        return result == null ? null : result.getStringExtra("result");
    }

    @Test
    public void galleryImageWithQrCodeReturnsItsText() throws Exception {
        // Each BitMatrix cell becomes one black or white pixel, giving a 200 by 200 image that the
        // decoder can read back.
        BitMatrix matrix = new QRCodeWriter().encode("ORDER-2026-0001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        assertEquals("ORDER-2026-0001", pickImage(image));
    }

    @Test
    public void galleryImageWithoutCodeToasts() throws Exception {
        Bitmap image = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        // A plain white image holds no code, so no result is set and a toast says so.
        image.eraseColor(Color.WHITE);
        assertNull(pickImage(image));
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upFinishesAndCameraErrorIsLogged() {
        activity.onScanQRCodeOpenCameraError();
        // The camera error is only logged, under the ScanActivity tag.
        assertEquals("打开相机出错", ShadowLog.getLogsForTag("ScanActivity").get(0).msg);
        // The home (up) menu item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
