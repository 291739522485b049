/*
 * Copies the first plane of an Android Image into its own byte array, keeping the width, height
 * and row stride needed to read it.
 */
package app.ui;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageSnapshot {
    public byte[] data;
    public final int rowStride;

    public int width;
    public int height;

    public ImageSnapshot(Image image) {
        width = image.getWidth();
        height = image.getHeight();


        ByteBuffer imgBuf = image.getPlanes()[0].getBuffer();
        ((Buffer) imgBuf).rewind();
        // The rewind resets the position to zero, so remaining() sizes the array to cover the
        // whole buffer.
        data = new byte[imgBuf.remaining()];
        imgBuf.get(data);

        rowStride = image.getPlanes()[0].getRowStride();
    }
}
