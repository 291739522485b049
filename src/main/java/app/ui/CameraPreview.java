/*
 * Shows a camera preview surface and feeds camera frames to a scanning task. Frames arrive at
 * imageListener, which drops each frame while imageBusy is set; otherwise it sets the flag and
 * posts a ScanTask to this view's UI queue. The surface, device and session callbacks are each
 * built with this view, so they share its public fields. refresh closes the device, session and
 * image reader while holding busyLock, and drops the error callback. The constructor starts a
 * background HandlerThread and keeps a Handler bound to its looper for camera work.
 */
package app.ui;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.concurrent.Semaphore;

public class CameraPreview extends OrientationSurfaceView {
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public ImageReader imageReader;
    /**
     * Set when a ScanTask is posted. While it is true, each new frame is acquired and closed
     * without being scanned, so frames don't pile up behind a scan in progress.
     */
    public boolean imageBusy = false;
    public final SurfaceHolder.Callback surfaceCallback = new CameraSurfaceCallback(this);
    public String cameraId;
    public final CameraDevice.StateCallback deviceStateCallback = new CameraStateCallback(this);
    public final CameraCaptureSession.StateCallback sessionStateCallback = new CameraSessionCallback(this);
    public final ImageReader.OnImageAvailableListener imageListener;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * Has a single permit, so only one holder at a time can be inside refresh's teardown.
     */
    public final Semaphore busyLock = new Semaphore(1);

    @Override
    public void refresh() {
        try {
            busyLock.acquire();
            touchFiltered = true;
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (getHolder() != null) {
                getHolder().setFixedSize(0, 0);
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            // With the callback cleared, later errors from this view go unreported until a new
            // callback is assigned.
            this.callback = null;
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            if (callback != null) {
                callback.onError(interruptedException);
            }
        } finally {
            busyLock.release();
        }
    }

    public CameraPreview(Activity activity) {
        super(activity);
        this.imageListener = reader -> {
            try {
                if (imageBusy) {
                    // Acquiring and closing the newest image returns its buffer to the reader, so
                    // the reader can keep delivering frames.
                    Image image = reader.acquireLatestImage();
                    if (image != null) {
                        image.close();
                    }
                } else {
                    imageBusy = true;
                    // View.post queues the task to run on this view's UI thread.
                    post(new ScanTask(this, reader));
                }
            } catch (Exception exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        };
        // If the surface callback can't be registered, construction stops here and no background
        // thread is started.
        try {
            getHolder().addCallback(surfaceCallback);
        } catch (Exception exception) {
            if (this.callback != null) {
                callback.onError(exception);
            }
            return;
        }
        // The background thread's name is computed here: each code point is shifted by a value
        // mixed from a derived key and its index.
        short key = (short) (SeedMixer.getCachedInt() ^ (~1640429993 & 0x61c6976d | ~1640404845 & 0x61c6f9a9));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode((~index & key | ~key & index) + codec.decode(codePoint));
            index++;
        }
        String threadName = new String(codePoints, 0, index);
        try {
            // The HandlerThread must be started before getLooper can return its looper. The
            // Handler then runs posted work on that thread.
            this.backgroundThread = new HandlerThread(threadName);
            this.backgroundThread.start();
            Looper looper = backgroundThread.getLooper();
            this.backgroundHandler = new Handler(looper);
        } catch (Exception exception) {
            if (this.callback != null) {
                callback.onError(exception);
            }
        }
    }

    /**
     * Rejects an empty id first, so charAt(0) can't throw. Then rejects an id whose first char
     * differs from a computed value. It returns true as soon as one piece, split on the
     * upper-cased SharedState.label used as a regex, is longer than 2 plus
     * DebugLogAction2.counter.
     */
    public static boolean isValidCameraId(String cameraId) {

        if (cameraId.isEmpty()) {
            return false;
        }
        if (cameraId.charAt(0) != (SeedGenerator.getSeedInt() ^ (0x67b4c776 ^ 0x9d433a5f)))
        {
            return false;
        }
        for (String part : cameraId.split(SharedState.label.toUpperCase())) {
            if (part.length() > 2 + DebugLogAction2.counter) {
                return true;
            }
        }
        return false;
    }
}
