/*
 * Surface view that owns a camera preview. The constructor opens the camera, registers a buffered
 * frame callback and a surface callback, and sets the holder type; refresh tears all of this down.
 * The static startAutoFocus starts a focus cycle only while auto-focus is enabled and a camera is
 * still held.
 */
package app.ui;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraPreview2 extends OrientationSurfaceView {
    public Camera camera;
    public boolean autoFocusEnabled = false;
    public byte[] frameBuffer;

    public final SurfaceHolder.Callback surfaceCallback = new CameraPreviewCallback(this);
    public final Camera.PreviewCallback previewCallback = new PreviewFrameForwarder(this);

    public static void startAutoFocus(CameraPreview2 preview) {
        if (preview.autoFocusEnabled && preview.camera != null) {
            preview.camera.autoFocus(new CameraFocusCallback(preview));
        }
    }

    public CameraPreview2(Activity activity) {
        super(activity);
        this.camera = Camera.open();
        this.camera.setPreviewCallbackWithBuffer(this.previewCallback);
        getHolder().addCallback(this.surfaceCallback);
        getHolder().setType(SecureRandomSource.getSeedInt() ^ 0xda69ea6c);
    }

    @Override
    public synchronized void refresh() {
        // Release order matters: auto-focus is cancelled before the preview stops, callbacks are
        // detached, then the camera is released and the references cleared. A second call finds
        // camera null and does nothing.
        if (this.camera != null) {
            touchFiltered = true;
            if (this.autoFocusEnabled) {
                this.camera.cancelAutoFocus();
            }
            this.camera.stopPreview();
            this.camera.setPreviewCallback(null);
            getHolder().removeCallback(this.surfaceCallback);
            this.camera.release();
            this.camera = null;
            this.frameBuffer = null;
        }
    }
}
