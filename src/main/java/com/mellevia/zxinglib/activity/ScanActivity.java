/*
 * Runs a live QR and barcode scan on a ZBarView and returns the decoded text to the caller as a
 * RESULT_OK Intent with a "result" extra. Live results arrive through the QRCodeView.Delegate
 * callback. A gallery image, picked through MultiImageSelector under request code 88, is decoded
 * off the main thread instead. Both paths end in returnResult, which vibrates and then finishes.
 * The camera follows the visible lifecycle: it starts in onStart, stops in onStop and is released
 * in onDestroy.
 */
package com.mellevia.zxinglib.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.mellevia.zxinglib.ResourceIds;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {

    /**
     * Paths from the last picker result, handed back to the picker through origin() so its earlier
     * choice shows as selected. The field is null until a result arrives.
     */
    private ArrayList<String> selectedImages;
    /**
     * Flashlight state as last set by onClick. It starts false, so the first tap turns the light
     * on.
     */
    private boolean flashOn;
    private static final String TAG = "ScanActivity";
    private QRCodeView qrCodeView;

    /**
     * The outcome of the request goes to onRequestPermissionsResult, which this class does not
     * override. After granting, the user has to tap the gallery button again.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // 权限没有授予
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // 用户之前拒绝过权限申请，给用户一个解释
            new AlertDialog.Builder(this)
                    .setTitle(ResourceIds.StringIds.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(ResourceIds.StringIds.mis_permission_dialog_ok, (dialog, which) -> ActivityCompat.requestPermissions(ScanActivity.this,
                            new String[]{permission},
                            requestCode))
                    .setNegativeButton(ResourceIds.StringIds.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            // 用户第一次申请权限或者拒绝过权限并勾选了不再提示，直接弹出权限申请
            ActivityCompat.requestPermissions(ScanActivity.this, new String[]{permission}, requestCode);
        }
    }


    /**
     * setResult has to run before finish for the caller to receive the Intent.
     */
    private void returnResult(String result) {
        Log.e(TAG, "result:" + result);

        vibrate();

        setResult(RESULT_OK, new Intent().putExtra("result", result));

        finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        returnResult(result);

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including cancelled picks and other request codes.
        qrCodeView.showScanRect();

        if (requestCode == 88 && resultCode == RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");

            // Only the first path is decoded, although the picker allows up to nine.
            final String imagePath = selectedImages.get(0);

            // The decode runs in doInBackground so that reading the file does not block the main
            // thread. onPostExecute runs on the main thread, where showing a Toast and finishing
            // are allowed.
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    return QRCodeDecoder.syncDecodeQRCode(imagePath);
                }

                @Override
                protected void onPostExecute(String result) {
                    // TextUtils.isEmpty covers both null and "", so a failed decode shows the
                    // not-found toast and the activity stays open.
                    if (TextUtils.isEmpty(result)) {
                        Toast.makeText(ScanActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                    } else {
                        returnResult(result);
                    }
                }
            }.execute();
        }
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ViewIds.close_flashlight) {
            // The label always names the action the next tap will perform.
            if (flashOn) {
                qrCodeView.closeFlashlight();
                ((TextView) v).setText("开灯");
            } else {
                qrCodeView.openFlashlight();
                ((TextView) v).setText("关灯");
            }
            // Flipped after the call, so flashOn matches what the view was just told to do.
            flashOn = !flashOn;

        } else if (id == ResourceIds.ViewIds.choose_qrcde_from_gallery) {
            // The READ_EXTERNAL_STORAGE check is made only from API 16 (JELLY_BEAN) up. Older
            // devices go straight to the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "浏览图片需要您提供浏览存储的权限",
                        101);
                return;
            }

            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(false);
            selector.count(9);
            selector.multi();
            selector.origin(selectedImages);
            // Request code 88 is the value onActivityResult checks for.
            selector.start(ScanActivity.this, 88);
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.LayoutIds.activity_scan);

        getSupportActionBar().setTitle("二维码/条码");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The view is cast to ZBarView but kept as a QRCodeView. setDelegate(this) routes decode
        // results to onScanQRCodeSuccess.
        qrCodeView = (ZBarView) findViewById(ResourceIds.ViewIds.zbarview);
        qrCodeView.setDelegate(this);
    }


    @Override
    protected void onDestroy() {
        qrCodeView.onDestroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate arrives here as android.R.id.home. finish() without
        // setResult gives the caller RESULT_CANCELED.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }




    @Override
    protected void onStart() {
        super.onStart();
        // The camera has to be running before startSpot begins looking for codes.
        qrCodeView.startCamera();

        qrCodeView.showScanRect();
        qrCodeView.startSpot();

    }

    @Override
    protected void onStop() {
        qrCodeView.stopCamera();

        super.onStop();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }
}
