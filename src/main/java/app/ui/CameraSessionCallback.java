/*
 * Responds to a camera2 capture session's lifecycle for a CameraPreview, whose session, thread,
 * handler, image reader and listener it reaches through owner. Once the session is configured, it
 * sets the screen and JPEG orientation and starts a repeating request to the preview surface and
 * the image reader. Once the session is closed, it stops the background thread and closes the
 * image reader. Errors reach the owner's StatusListener only when one is set, and a static helper
 * scans a line-based file for a matching record.
 */
package app.ui;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
  public final CameraPreview owner;
  
  public CameraSessionCallback(CameraPreview cameraPreview) {
    this.owner = cameraPreview;
  }
  
  /**
   * Returns the first parsed record whose com path has the file name fileName and whose cardFormat
   * is set; lines whose parsing throws are skipped. With no match it throws an IOException with a
   * decoded message, and open or read failures also surface as IOException.
   */
  public static ParsedRecord findCameraEntry(String fileName) throws IOException {
    int pathMask = CommonSeed.value() ^ (0x72edc870 ^ 0x33fbff9d);
    int auxSeed = AuxSeed.value();
    short pathKey = (short) ((auxSeed | pathMask) & (~auxSeed | ~pathMask));
    short pathStep = (short) (AuxSeed.value() ^ ((0x587c452a | 0xeefd170) & (~1484539178 | ~250597744) ^ 0x5693c9e3));
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      codePoints[index] = codec.encode((index * pathStep ^ pathKey) + codec.decode(codePoint));
      index++;
    }
    File file = new File(new String(codePoints, 0, index));
    try (FileReader fileReader = new FileReader(file); BufferedReader bufferedReader = new BufferedReader(fileReader)) {
      while (true) {
        String line = bufferedReader.readLine();
        if (line == null)
          break;
        try {
          ParsedRecord parsedRecord = new ParsedRecord(line);
          String path = parsedRecord.com;
          // The test reduces to cardFormat being true; controlled never changes the outcome.
          if (new File(path).getName().equals(fileName) && (parsedRecord.cardFormat || parsedRecord.cardFormat && parsedRecord.controlled))
            return parsedRecord;
        } catch (Throwable ignored) {
          // lines that cannot be parsed are skipped
        }
      }
    }
    int firstMask = (0x2360778c | 0x1bb64d06) & (~593524620 | ~464932102);
    int secondMask = ~-1316060673 & 0x4e716746 | ~1316054854 & 0xb18e81ff;
    short messageShift = (short) (ErrorSeed.value() ^ (~-953574463 & firstMask | ~firstMask & 0xc7299bc1));
    int errorSeed = ErrorSeed.value();
    String message = DualKeyDecoder.decodeString("", messageShift,
        (short) (~secondMask & errorSeed | ~errorSeed & secondMask));
    throw new IOException(message);
  }
  
  @Override
  public void onClosed(CameraCaptureSession session) {
    CameraPreview cameraPreview = this.owner;
    cameraPreview.captureSession = null;
    cameraPreview.backgroundThread.quitSafely();
    try {
      // Skipped when this callback runs on the background thread itself, because a thread joining
      // itself would wait forever.
      if (Thread.currentThread() != this.owner.backgroundThread)
        this.owner.backgroundThread.join();
    } catch (InterruptedException interruptedException) {
      StatusListener statusListener = this.owner.callback;
      if (statusListener != null) {
        statusListener.onError(interruptedException);
        // Restores the interrupt flag cleared by the caught exception; this happens only when a
        // listener is set.
        Thread.currentThread().interrupt();
      }
    }
    ImageReader imageReader = this.owner.imageReader;
    if (imageReader != null)
      imageReader.close();
  }
  
  @Override
  public void onConfigureFailed(CameraCaptureSession session) {
    StatusListener statusListener = this.owner.callback;
    if (statusListener != null)
      statusListener.onError(new CodeException(-4502));
  }
  
  @Override
  public void onConfigured(CameraCaptureSession session) {
    try {
      CameraPreview cameraPreview = this.owner;
      cameraPreview.captureSession = session;
      SurfaceHolder holder = cameraPreview.getHolder();
      // With no holder there is no preview surface, so -4500 is reported and no repeating request
      // starts; captureSession stays set.
      if (holder == null) {
        StatusListener statusListener = this.owner.callback;
        if (statusListener != null)
          statusListener.onError(new CodeException(-4500));
        return;
      }
      // Template 1 is CameraDevice.TEMPLATE_PREVIEW; both targets receive the frames of the
      // repeating request.
      CaptureRequest.Builder builder = session.getDevice().createCaptureRequest(1);
      builder.addTarget(holder.getSurface());
      builder.addTarget(this.owner.imageReader.getSurface());
      cameraPreview = this.owner;
      int rotation = cameraPreview.activity.getWindowManager().getDefaultDisplay().getRotation();
      boolean landscape = cameraPreview.getScreenOrientation() == 2;
      // Without a cameraId the request starts with no JPEG orientation, and the requested screen
      // orientation is left unchanged.
      if (cameraPreview.cameraId != null) {
        Activity activity = cameraPreview.activity;
        int serviceMask = ~414071569 & 0x18ae1665 | ~414062181 & 0x18ae3b11;
        int auxSeed = AuxSeed.value();
        String serviceName = DualKeyDecoder.decodeString("", (short) (~serviceMask & auxSeed | ~auxSeed & serviceMask),
            (short) (AuxSeed.value() ^ (0xdbf7aad ^ 0x17a19628 ^ 0x1a1eeb17)));
        try {
          // A null SENSOR_ORIENTATION would throw on intValue; the outer handler reports it, and
          // no repeating request starts.
          int sensorOrientation = ((CameraManager) activity.getSystemService(serviceName))
              .getCameraCharacteristics(cameraPreview.cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION)
              .intValue();
          // requested screen orientation and display rotation in degrees per display rotation
          int degrees = 0;
          int requestedOrientation = 1;
          // Rotation follows Surface.ROTATION_0 to ROTATION_270 (0 to 3); requested values are
          // ActivityInfo orientations: 0 landscape, 1 portrait, 8 reverse landscape, 9 reverse
          // portrait. Any other rotation keeps portrait and 0 degrees.
          if (rotation == 0) {
            requestedOrientation = landscape ? 0 : 1;
          } else if (rotation == 1) {
            requestedOrientation = landscape ? 9 : 0;
            degrees = 90;
          } else if (rotation == 2) {
            requestedOrientation = landscape ? 8 : 9;
            degrees = 180;
          } else if (rotation == 3) {
            requestedOrientation = landscape ? 1 : 8;
            degrees = 270;
          }
          cameraPreview.activity.setRequestedOrientation(requestedOrientation);
          // Adding 360 keeps the difference non-negative: sensor 90 with rotation 3 (270 degrees)
          // gives (90 - 270 + 360) % 360 = 180.
          int jpegOrientation = (sensorOrientation - degrees + 360) % 360;
          builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);
        } catch (CameraAccessException cameraAccessException) {
          StatusListener statusListener = cameraPreview.callback;
          if (statusListener != null)
            statusListener.onError(cameraAccessException);
        }
      }
      session.setRepeatingRequest(builder.build(), null, this.owner.backgroundHandler);
    } catch (Exception exception) {
      StatusListener statusListener = this.owner.callback;
      if (statusListener != null)
        statusListener.onError(exception);
    }
  }
}
