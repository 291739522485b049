package app.ui;

import android.hardware.Camera;

/** Hands each preview frame of the legacy camera to a {@link PreviewFrameTask} on the preview's thread. */
public final class PreviewFrameForwarder implements Camera.PreviewCallback {
    public final CameraPreview2 preview;

    public PreviewFrameForwarder(CameraPreview2 preview) {
        this.preview = preview;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        preview.post(new PreviewFrameTask(preview, camera, data));
    }
}
