package app.ui;

// Pads data to a block size, gives the unpadded length and strips the padding.
public interface ByteTransform {
    byte[] transform(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int computeLength(byte[] data);

    byte[] transformRange(byte[] data, int offset, int blockSize)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
