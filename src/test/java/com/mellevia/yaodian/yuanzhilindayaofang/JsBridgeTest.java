/*
 * Drives each JsBridge method the page can call, reaching the bridge the way the page does:
 * through the JavaScript interface registered on the web view under android. Dialog tests click a
 * button and then idle the main looper, so the posted click work runs before the assertions. The
 * permission tests set out the order for scancode. Without camera permission, AndPermission's
 * PermissionActivity starts; when a rationale is due, a dialog comes first; with permission,
 * ScanActivity starts for result code 9, and its text returns to the page.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.mellevia.zxinglib.activity.ScanActivity;
import com.unionpay.UPPayAssistEx;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    static JsBridge bridge(MainActivity activity) {
        // The X5 WebView's getView() is cast to the system WebView so Robolectric's shadow can
        // read its interfaces and last loaded URL.
        return (JsBridge) shadowOf((WebView) activity.webView.getView()).getJavascriptInterface("android");
    }

    static String lastLoadedUrl(MainActivity activity) {
        return shadowOf((WebView) activity.webView.getView()).getLastLoadedUrl();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void getDeviceId2IsTheSameUuidOnEveryCallAndStart() {
        // Two activities read the same preferences, so the second start must return the first
        // start's ID, and repeated calls on one bridge must agree.
        String id = bridge(Robolectric.setupActivity(MainActivity.class)).getDeviceId_2();
        // fromString throws on text that is not a UUID, which fails the test.
        UUID.fromString(id);
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals(id, bridge(again).getDeviceId_2());
        assertEquals(id, bridge(again).getDeviceId_2());
    }

    @Test
    public void getUrlGivesBaseUrl() {
        assertEquals(AppConfig.baseUrl, bridge(Robolectric.setupActivity(MainActivity.class)).getUrl());
    }

    @Test
    public void onBackDownConfirmFinishesAndContinueOnlyDismisses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        bridge(activity).onBackDown();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示：", shadowOf(dialog).getTitle().toString());
        assertEquals("确认要退出吗？", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses the dialog; the activity must keep running.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        bridge(activity).onBackDown();
        // A second onBackDown opens a new dialog, and its positive button finishes the activity.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scancodeWithoutCameraPermissionAsksForIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        bridge(activity).scancode();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scancodeRationaleResumeAsksAndCancelStops() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With a rationale due, the bridge must show the dialog before asking.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        bridge(activity).scancode();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Camera"));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the rationale stops the request, so no activity starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge(activity).scancode();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scancodeWithCameraPermissionOpensScannerAndHandsResultToPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        bridge(activity).scancode();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Code 9 is the request code that MainActivity.onActivityResult accepts for scan results.
        assertEquals(9, scan.requestCode);

        // The delivered result goes through onActivityResult into the page's scanResult call.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567892"));
        assertEquals("javascript:scanResult('6901234567892')", lastLoadedUrl(activity));
    }

    @Test
    public void unionpayHandsOrderToUnionPayInMode00() {
        bridge(Robolectric.setupActivity(MainActivity.class)).unionpay("TN201912120001");
        // The order number passes through unchanged, with mode 00.
        assertEquals("TN201912120001", UPPayAssistEx.lastOrderInfo);
        assertEquals("00", UPPayAssistEx.lastMode);
    }
}
