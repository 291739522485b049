package app.ui;

import java.io.IOException;

public class SegmentIndex {
    public final int blockSize;         // block size
    public final long startOffset;      // start offset of segment blocks
    public final long endOffset;        // end offset of segment blocks
    public final int blockCount;        // number of blocks in segment

    public SegmentIndex(byte[] data, int blockSize, boolean bigEndian, boolean unsigned) throws IOException {
        LittleEndianInputStream in = new LittleEndianInputStream(data, bigEndian, unsigned);
        this.blockSize = blockSize;
        startOffset = in.readNumber();
        endOffset = in.readNumber();
        blockCount = (int) ((endOffset - startOffset) / blockSize);
    }
}
