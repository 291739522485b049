/*
 * Decodes one camera preview frame for a QR scan. Under the scanner's lock, it first tries the
 * native RGB decoder when rotation bit 2 is set. If that finds nothing and bit 1 is set, it tries
 * DecodeQRImage on a one-byte-per-pixel crop. A hit marks the scanner done and reports the text
 * with a type, 2 for the RGB path and 1 for the crop path. A miss hands the scanner's frame buffer
 * back to the camera so another frame can arrive; any exception goes to the callback's onError.
 */
package app.ui;

import android.graphics.Rect;
import android.hardware.Camera;

import com.vasco.digipass.sdk.utils.qrcodescanner.QRCodeScannerSDKJNIWrapper;

import java.nio.charset.StandardCharsets;

public final class PreviewFrameTask implements Runnable {

    public final CameraPreview2 scanner;
    public final Camera camera;
    public final byte[] frameData;

    public PreviewFrameTask(CameraPreview2 scanner, Camera camera, byte[] frameData) {
        this.scanner = scanner;
        this.camera = camera;
        this.frameData = frameData;
    }

    @Override
    public final void run() {
        CameraPreview2 scanner = this.scanner;
        Camera camera = this.camera;
        byte[] frameData = this.frameData;

        try {
            // These stay -1 and null when the scanner was already done or neither decoder found
            // anything.
            int resultType = -1;
            String result = null;

            synchronized (scanner) {
                // if scanning is done stop decoding
                if (!scanner.done) {
                    Camera.Size previewSize = camera.getParameters().getPreviewSize();

                    int width = previewSize.width;
                    int height = previewSize.height;

                    if ((scanner.rotation & 2) == 2) {
                        // The converter crops to the centred rectangle, so the RGB decoder gets
                        // only that area at the converter's output size.
                        YuvToRgbConverter yuvConverter = new YuvToRgbConverter(frameData, width, height, scanner.getCenteredRect(width, height));
                        result = QRCodeScannerSDKJNIWrapper.џ(yuvConverter.rgbData, yuvConverter.outWidth, yuvConverter.outHeight);
                        if (result != null) {
                            resultType = 2;
                        }
                    }

                    // if scan failed with rgb (or wrong orientation), try qrLib
                    if (result == null && (scanner.rotation & 1) == 1) {
                        //scan with qr-lib
                        Rect rect = scanner.getCenteredRect(width, height);
                        // The buffer holds one byte per pixel of the rectangle, with frameData
                        // read as rows of width bytes from offset 0. For example, with width 640
                        // and a rect at left 100, top 50, width 200, row 50 copies
                        // frameData[32100..32299] to croppedData[0..199], and row 51 starts at
                        // index 200.
                        byte[] croppedData = new byte[rect.width() * rect.height()];

                        // copy the framing area out of the frame
                        for (int y = rect.top; y < rect.bottom; y++) {
                            int cp = y * width;
                            int rcp = (y - rect.top) * rect.width();
                            for (int x = rect.left; x < rect.right; x++) {
                                croppedData[(x - rect.left) + rcp] = frameData[cp + x];
                            }
                        }
                        byte[] qr_code_data = QRCodeScannerSDKJNIWrapper.DecodeQRImage(croppedData, rect.width(), rect.height());
                        if (qr_code_data != null) {
                            // The native decoder returns raw bytes, which are read here as UTF-8
                            // text.
                            result = new String(qr_code_data, StandardCharsets.UTF_8);
                            resultType = 1;
                        }
                    }
                }
            }

            // scanning finished with result, call back with result and type
            if (!scanner.done) {
                if (result != null) {
                    // done is set before reporting so that later tasks skip decoding.
                    scanner.done = true;
                    scanner.callback.report(result, resultType);
                } else {
                    // Otherwise, let the camera scan next frame
                    camera.addCallbackBuffer(scanner.frameBuffer);
                }
            }

        } catch (Exception e) {
            // Any exception, including one from the camera or the native decoders, is passed to
            // the callback instead of propagating.
            scanner.callback.onError(e);
        }
    }
}
