/*
 * Picks a camera, sizes a YUV frame reader to the preview surface, and then opens the camera, all
 * through state held on the owning CameraPreview. surfaceCreated clears cameraId, so the next
 * surfaceChanged reruns selection. That pass only configures the ImageReader and returns. A later
 * surfaceChanged, seeing cameraId set and no cameraDevice, opens the camera. Failures are reported
 * through owner.callback.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Size;
import android.view.SurfaceHolder;

import java.util.concurrent.TimeUnit;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {
  public final CameraPreview owner;

  public CameraSurfaceCallback(CameraPreview owner) {
    this.owner = owner;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // While touchFiltered is set, surface changes are ignored entirely.
    if (this.owner.touchFiltered) {
      return;
    }
    try {
      CameraManager cameraManager = (CameraManager) this.owner.activity.getSystemService(KeyDecoder.decodeString("", (short) (SeedSource5.nextSeed() ^ (0x5d3c244e ^ 0xa2c382f4))));
      if (this.owner.cameraId == null) {
        for (String cameraIdIterator : cameraManager.getCameraIdList()) {
          CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraIdIterator);
          int facing = characteristics.get(CameraCharacteristics.LENS_FACING).intValue();
          // Only the first camera whose LENS_FACING equals 1, the library's back-facing value, is
          // chosen.
          if (facing == 1) {
            this.owner.cameraId = cameraIdIterator;
            StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size target = null;
            // Starts far above any real aspect gap, so the first size under the pixel limit always
            // becomes the initial pick. If aspectRatio gives 1.78 for the frame and 1.33 then 1.78
            // for two sizes, the gaps are 0.45 then 0, and the second size is kept.
            float aspectBest = 1024.0F;
            Size[] sizes = configs.getOutputSizes(SurfaceHolder.class);
            Rect frame = holder.getSurfaceFrame();
            float targetAspect = this.owner.aspectRatio(frame.width(), frame.height());
            for (Size size : sizes) {
              // Only sizes up to 1920 x 1080 pixels are considered.
              if (size.getWidth() * size.getHeight() <= (0x3084eb1c ^ 0x309b4f1c)) {
                float aspectDifference = Math.abs(targetAspect - this.owner.aspectRatio(size.getWidth(), size.getHeight()));
                if (aspectDifference < aspectBest) {
                  target = size;
                  aspectBest = aspectDifference;
                }
              }
            }
            if (target != null) {
              // Up to three images may be held at once, and frames go to owner.imageListener on
              // the background handler.
              this.owner.imageReader = ImageReader.newInstance(target.getWidth(), target.getHeight(), ImageFormat.YUV_420_888, 3);
              this.owner.imageReader.setOnImageAvailableListener(this.owner.imageListener, this.owner.backgroundHandler);
              this.owner.getHolder().setFixedSize(target.getWidth(), target.getHeight());
            }
            return;
          }
        }
        // Reached only when no camera matched; cameraId stays null, so the open step below is
        // skipped.
        this.owner.callback.onError(new CodeException(0xaef626a ^ 0xf5108c00));
      }
      if (this.owner.cameraId != null && this.owner.cameraDevice == null) {
        // Waits up to 2.5 seconds for busyLock; on timeout it returns without opening, and a later
        // surfaceChanged can retry.
        if (!this.owner.busyLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
          return;
        }
        cameraManager.openCamera(this.owner.cameraId, this.owner.deviceStateCallback, this.owner.backgroundHandler);
      }
    } catch (InterruptedException interruption) {
      // Restores the interrupt flag that the interrupted wait cleared, before reporting the error.
      Thread.currentThread().interrupt();
      if (this.owner.callback != null) {
        this.owner.callback.onError(interruption);
      }
    } catch (CameraAccessException cameraAccess) {
      if (this.owner.callback != null) {
        this.owner.callback.onError(cameraAccess);
      }
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    this.owner.cameraId = null;
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // Detaches this callback, so the destroyed holder sends it no further events.
    holder.removeCallback(this);
  }
}
