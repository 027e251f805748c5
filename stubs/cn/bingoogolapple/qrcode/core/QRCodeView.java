// Stand-in for BGAQRCode's scanner view (no registry serves it). The camera is a device and is not rebuilt:
// each call only records the state it asks for; a scan's result reaches the Delegate from the scanner.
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
    public boolean cameraOn;
    public boolean scanBoxShown;
    public boolean spotting;
    public boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Starts the camera. */
    public void c() {
        cameraOn = true;
    }

    /** Shows the scan frame. */
    public void a() {
        scanBoxShown = true;
    }

    /** Starts spotting codes. */
    public void e() {
        spotting = true;
    }

    /** Stops the camera, and with it spotting and the light. */
    public void d() {
        cameraOn = false;
        spotting = false;
        flashlightOn = false;
    }

    /** Opens the flashlight. */
    public void h() {
        flashlightOn = true;
    }

    /** Closes the flashlight. */
    public void i() {
        flashlightOn = false;
    }

    /** Releases the view. */
    public void j() {
        d();
        delegate = null;
    }
}
