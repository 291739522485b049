package app.ui;

public class ChunkHeader {
    public final byte[] data;
    public final int code;

    public ChunkHeader(int i, byte[] bArr) {
        this.code = i;
        this.data = bArr;
    }

    public ChunkHeader(int i) {
        this(i, null);
    }
}
