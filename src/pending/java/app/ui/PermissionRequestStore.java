package app.ui;

public final class PermissionRequestStore implements BufferStore {

    public int bytes;
    public final ReaderState HEADER = new ReaderState();
    public final CipherState INSTANCE = new CipherState();
    public final SessionBuffer[] MAX_UNSPENT;
    public SessionBuffer context;

    public PermissionRequestStore() {
        int seed = SeedProvider.getSeed();
        int key = ~1257844089 & 0x45d443b5 | ~1171538869 & 0x4af92d79;
        MAX_UNSPENT = new SessionBuffer[~key & seed | ~seed & key];
        context = new SessionBuffer();
    }

    public boolean anyFlagged() {
        for (int i = 0; i < bytes; i += 1) {
            if (MAX_UNSPENT[i].flag) {
                return true;
            }
        }
        return false;
    }

    public void wipe() {
        ByteArrayUtils.wipe(this.INSTANCE.items);
        ByteArrayUtils.wipe(this.INSTANCE.cache);
        ByteArrayUtils.wipe(this.INSTANCE.context);
        ByteArrayUtils.wipe(this.INSTANCE.INSTANCE);
        ByteArrayUtils.wipe(this.HEADER.DIGEST_MD5_OID);
        ByteArrayUtils.wipe(this.INSTANCE.MAX_UNSPENT);
        ByteArrayUtils.wipe(this.INSTANCE.bytes);
        ByteArrayUtils.wipe(this.INSTANCE.HEADER);
        ByteArrayUtils.wipe(this.INSTANCE.scratch);
    }

    public SessionBuffer find(final int id) {
        if (id == (SeedMixer.getCachedInt() ^ 0x78b715c4)) {
            return this.context;
        }
        for (int key = 0; key < bytes; key += 1) {
            SessionBuffer buffer = MAX_UNSPENT[key];
            if (buffer.id == id) {
                return buffer;
            }
        }
        return null;
    }

    public boolean isModeOneOrThree() {
        byte mode = this.INSTANCE.mode;
        return mode == 1 || mode == ((0x53836f67 | 0x53836f64) & (~1401122663 | ~1401122660));
    }
}
