/*
 * Shows a full-screen camera preview and decodes each preview frame with a QRCodeReader until one
 * yields text. The camera opens in surfaceCreated, frames arrive in onPreviewFrame, and
 * surfaceDestroyed stops and releases it.
 */
package com.sky.sea.home.main;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans a QR code with the camera preview (zxing core) and returns it to the caller as
 * result_type 1 with result_string; leaving without a code returns result_type 2.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        setContentView(preview);
        preview.getHolder().addCallback(this);
        // The type-2 result is set now without finishing, so any exit before a decode already
        // carries it; a successful scan overwrites it with type 1.
        finishWith(2, null, false);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Finishing here returns the type-2 result set in onCreate.
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Clearing the callback before stop and release keeps frames from arriving for a
            // released camera; nulling the field makes a second call do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            // The source reads the leading width × height luminance bytes of the default NV21
            // frame over the whole area: a 640×480 preview gives 307200 bytes, uncropped and
            // unrotated.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            finishWith(1, result.getText(), true);
        } catch (Exception e) {
            // Frames without a readable code throw; resetting readies the reader for the next
            // frame.
            reader.reset();
        }
    }

    private void finishWith(int type, String text, boolean close) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        if (text != null) {
            bundle.putString("result_string", text);
        }
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        if (close) {
            finish();
        }
    }
}
