/*
 * Handles the camera open results for its CameraPreview. On open it stores the device and starts a
 * capture session that feeds both the preview surface and the image reader surface. On disconnect
 * or error it reports a CodeException through the owner's callback. Every callback first releases
 * the owner's busyLock.
 */
package app.ui;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class CameraStateCallback extends CameraDevice.StateCallback {

    public final CameraPreview owner;

    public CameraStateCallback(CameraPreview owner) {
        this.owner = owner;
    }


    @Override
    public void onOpened(@NonNull CameraDevice cameraDevice) {
        // Released before the try block so the lock is freed even when session setup below throws.
        owner.busyLock.release();
        try {
            owner.cameraDevice = cameraDevice;

            Surface previewSurface = owner.getHolder().getSurface();
            Surface imageReaderSurface = owner.imageReader.getSurface();

            List<Surface> surfaces = Arrays.asList(previewSurface, imageReaderSurface);
            // Session state changes arrive at owner.sessionStateCallback and run on the owner's
            // background handler.
            cameraDevice.createCaptureSession(
                    surfaces,
                    owner.sessionStateCallback,
                    owner.backgroundHandler
            );

        } catch (final Exception e) {
            // With no callback set, the failure is not reported anywhere.
            if (owner.callback != null) {
                owner.callback.onError(e);
            }
        }
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice cameraDevice) {
        owner.busyLock.release();
        if (owner.callback != null) {
            owner.callback.onError(new CodeException(SharedKeySource.getKey() ^ 0xdcb1a250));
        }
    }

    @Override
    public void onError(@NonNull CameraDevice cameraDevice, int error) {
        owner.busyLock.release();
        if (owner.callback != null) {
            owner.callback.onError(new CodeException(-4502));
        }
    }
}
