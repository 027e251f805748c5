// Stand-in for BGAQRCode's scanner view (no registry serves it). The camera is a device and is not rebuilt:
// the calls that start and stop it do nothing, the flashlight calls record the light's state; a scan's
// result reaches the Delegate from the scanner.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeView extends View {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate delegate;
    public boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void showScanRect() {
    }

    public void startSpot() {
    }

    /** Stops the camera, and with it the light. */
    public void stopCamera() {
        flashlightOn = false;
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
