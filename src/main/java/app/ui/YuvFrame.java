/*
 * Copies the Y, U and V planes of a frame into separate byte arrays, along with the row and pixel
 * strides and the size. It can be built from an android Image, reading each plane's buffer, or
 * from an NV21 array, whose interleaved V/U bytes it splits into vData and uData.
 */
package app.ui;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvFrame {
    public final int height;
    public final byte[] uData;
    public final int uvPixelStride;
    public final int uvRowStride;
    public final byte[] vData;
    public final int width;
    public final byte[] yData;
    public final int yRowStride;

    public YuvFrame(Image image, FrameOptions frameOptions) {
        // frameOptions is unused; this only delegates.
        this(image);
    }

    public YuvFrame(Image image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        ByteBuffer buffer2 = image.getPlanes()[1].getBuffer();
        Image.Plane[] planes = image.getPlanes();
        // The runtime-computed index selects both the third buffer and the plane whose strides
        // become uvPixelStride and uvRowStride.
        int vPlaneIndex = SecureRandomSource.getSeedInt() ^ 0xda69ea6d;
        ByteBuffer buffer3 = planes[vPlaneIndex].getBuffer();
        // The array is sized from remaining() before the rewind. The rewind then sets the position
        // to 0, so get copies from the buffer's start.
        this.yData = new byte[buffer.remaining()];
        ((Buffer) buffer).rewind();
        buffer.get(this.yData);
        this.uData = new byte[buffer2.remaining()];
        ((Buffer) buffer2).rewind();
        buffer2.get(this.uData);
        this.vData = new byte[buffer3.remaining()];
        ((Buffer) buffer3).rewind();
        buffer3.get(this.vData);
        this.uvPixelStride = image.getPlanes()[vPlaneIndex].getPixelStride();
        this.uvRowStride = image.getPlanes()[vPlaneIndex].getRowStride();
        this.yRowStride = image.getPlanes()[0].getRowStride();
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public YuvFrame(byte[] nv21, int imageWidth, int imageHeight, FrameOptions frameOptions) {
        this(nv21, imageWidth, imageHeight);
    }

    public YuvFrame(byte[] nv21, int imageWidth, int imageHeight) {
        int pos = 0;
        this.yData = new byte[(imageWidth * imageHeight)];
        // For example, a 4x2 frame gets 8 Y bytes and 4-byte U and V arrays.
        this.uData = new byte[((imageWidth * imageHeight) / 2)];
        this.vData = new byte[((imageWidth * imageHeight) / 2)];
        System.arraycopy(nv21, 0, this.yData, 0, this.yData.length);
        this.uvPixelStride = 1;
        // A pixel stride of 1 and a row stride of half the width describe the split arrays, not
        // the interleaved input.
        this.uvRowStride = imageWidth / 2;
        this.yRowStride = imageWidth;
        this.width = imageWidth;
        this.height = imageHeight;
        // (i2 & 2) + (i2 | 2) equals i2 + 2, so the loop steps one V/U pair at a time. For a 4x2
        // frame of 12 bytes, i2 takes 8 then 10, and vData[0..1] and uData[0..1] are filled.
        for (int i2 = this.yData.length; i2 < nv21.length - 1; i2 = (i2 & 2) + (i2 | 2)) {
            int pos2 = pos + 1;
            this.vData[pos] = nv21[i2];
            pos = pos2;
            // pos2 - 1 equals the old pos, so each pair's V and U share one index.
            this.uData[pos2 - 1] = nv21[i2 + 1];
        }
    }
}
