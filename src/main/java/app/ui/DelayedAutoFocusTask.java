package app.ui;

/**
 * Starts autofocus on the preview unless it is busy; exceptions go to the preview's error handler.
 *
 * Posted via {@link android.view.View#postDelayed(Runnable, long)} on the preview.
 */
public final class DelayedAutoFocusTask implements Runnable {
    /**
     * Preview that owns the camera and busy state.
     */
    public final CameraPreview2 owner;

    /**
     * Creates a delayed task targeted at a preview instance.
     * @param ownerMy preview to reference during execution
     */
    public DelayedAutoFocusTask(final CameraPreview2 ownerMy) {
        this.owner = ownerMy;
    }

    @Override public final void run() {
        try {
            if (!owner.touchFiltered) {
                CameraPreview2.startAutoFocus(owner);
            }
        } catch (final Exception e) {
            owner.callback.onError(e);
        }
    }
}
