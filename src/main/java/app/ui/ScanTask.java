/*
 * Processes one camera frame for QR decoding. Under the owner's lock it takes the latest image and
 * tries up to two decoders selected by bits of owner.rotation: an RGB conversion of the centred
 * rect, then a downsampled single-byte-per-pixel copy. The first result is reported once through
 * owner.callback with a type code. Errors go to onError, and at the end the image is closed and
 * owner.imageBusy is cleared.
 */
package app.ui;

import android.graphics.Rect;
import android.media.Image;
import android.media.ImageReader;

import com.vasco.digipass.sdk.utils.qrcodescanner.QRCodeScannerSDKJNIWrapper;

import java.nio.charset.StandardCharsets;

public final class ScanTask implements Runnable {
    public final CameraPreview owner;
    public final ImageReader reader;

    public ScanTask(CameraPreview owner, ImageReader reader) {
        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public final void run() {
        CameraPreview owner = this.owner;
        ImageReader reader = this.reader;
        Image image = null;
        String result = null;
        int type = -1;
        try {
            // Locking on owner serialises frame reads and done checks among tasks that share the
            // same preview.
            synchronized (owner) {
                if (!owner.done && (image = reader.acquireLatestImage()) != null) {
                    if (-1 - (-1 - owner.rotation | -1 - 2) == 2) {
                        YuvToRgbConverter converter = new YuvToRgbConverter(image, owner.getCenteredRect(image.getWidth(), image.getHeight()));
                        result = QRCodeScannerSDKJNIWrapper.џ(converter.rgbData, converter.outWidth, converter.outHeight);
                        // type 2 marks an RGB-path result; the fallback below runs only if this
                        // path found nothing.
                        if (result != null)
                            type = 2;
                    }
                    if (result == null && -1 - (-1 - owner.rotation | -1 - 1) == 1) {
                        int width = image.getWidth();
                        int height = image.getHeight();
                        ImageSnapshot snapshot = new ImageSnapshot(image);

                        Rect rect = owner.getCenteredRect(width, height);
                        int sample = 1;
                        // Doubles the sampling step until the sampled pixel count no longer
                        // exceeds the constant limit, so large rects are read at 1/2, 1/4 and so
                        // on.
                        while (rect.width() * rect.height() / (sample * sample) > (0x14ec0ee8 ^ 0x14e1b548)) {
                            sample *= 2;
                        }
                        /*
                         * We make sure the rect is aligned with our sampling strategy.
                         */
                        rect.top -= rect.top % sample;
                        // Each edge is rounded down to a multiple of sample. With sample 4, left
                        // 10 and right 410 become 8 and 408, which gives 400 / 4 = 100 columns.
                        rect.left -= rect.left % sample;
                        rect.right -= rect.right % sample;
                        rect.bottom -= rect.bottom % sample;

                        snapshot.width = rect.width() / sample;
                        snapshot.height = rect.height() / sample;

                        // Each step copies one byte per sampled pixel, addressed by row stride
                        // times y plus x, so index ends at width times height.
                        byte[] data = new byte[snapshot.width * snapshot.height];
                        int index = 0;
                        for (int y = rect.top; y < rect.bottom; y += sample) {
                            int row = snapshot.rowStride * y;
                            for (int x = rect.left; x < rect.right; x += sample) {
                                data[index] = snapshot.data[row + x];
                                index++;
                            }
                        }
                        snapshot.data = data;
                        byte[] resultBytes = QRCodeScannerSDKJNIWrapper.DecodeQRImage(snapshot.data, snapshot.width, snapshot.height);
                        if (resultBytes != null) {
                            // Decoded bytes are read as UTF-8, and type 1 marks this path.
                            result = new String(resultBytes, StandardCharsets.UTF_8);
                            type = 1;
                        }
                    }
                }
            }
            /*
             * The owner is marked as done and the listener notified outside the
             * synchronized block.
             */
            if (!owner.done && result != null) {
                // done is set before reporting, so a later task that sees done skips decoding and
                // reporting.
                owner.done = true;
                owner.callback.report(result, type);
            }
        } catch (Exception e) {
            // A missing callback means the exception is dropped.
            StatusListener listener = owner.callback;
            if (listener != null) {
                listener.onError(e);
            }
        }
        // The image is closed on both the success and the caught-exception paths.
        if (image != null) {
            image.close();
        }
        // imageBusy is cleared at the end of every run, including after a caught exception.
        owner.imageBusy = false;
    }
}
