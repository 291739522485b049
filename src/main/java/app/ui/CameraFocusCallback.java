package app.ui;

import android.hardware.Camera;

/**
 * Autofocus callback that schedules a {@link DelayedAutoFocusTask} on the owning preview.
 */
public final class CameraFocusCallback implements Camera.AutoFocusCallback {
    /**
     * Owning preview instance that receives the delayed focus task.
     */
    public final CameraPreview2 target;

    /**
     * Creates a focus callback bound to a specific preview.
     * @param targetMy preview instance to receive focus continuation callbacks
     */
    public CameraFocusCallback(final CameraPreview2 targetMy) {
        this.target = targetMy;
    }

    @Override public final void onAutoFocus(final boolean success, final Camera camera) {
        target.postDelayed(new DelayedAutoFocusTask(target), 1_000L);
    }
}
