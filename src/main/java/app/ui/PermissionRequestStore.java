/*
 * Keeps an array of SessionBuffer entries plus a fallback entry, alongside a CipherState and a
 * ReaderState whose byte arrays can be wiped together. Only the first entryCount slots are
 * searched: by getEntry on mode and by anyFlagged on active.
 */
package app.ui;

public final class PermissionRequestStore implements BufferStore {

    public int entryCount;
    public final ReaderState pendingQueue = new ReaderState();
    public final CipherState state = new CipherState();
    public final SessionBuffer[] entries;
    public SessionBuffer fallbackEntry;

    public PermissionRequestStore() {
        // The array length is a runtime seed XOR a fixed key, so capacity depends on SeedState at
        // construction time.
        int seed = SeedState.getStateKey();
        int key = ~1257844089 & 0x45d443b5 | ~1171538869 & 0x4af92d79;
        entries = new SessionBuffer[~key & seed | ~seed & key];
        fallbackEntry = new SessionBuffer();
    }

    public boolean anyFlagged() {
        // Returns false when entryCount is zero. entryCount must not exceed the array length.
        for (int i = 0; i < entryCount; i += 1) {
            if (entries[i].active) {
                return true;
            }
        }
        return false;
    }

    public void clearAll() {
        // Passes every key, IV, queued buffer and temporary array to ByteArrayUtils.wipe; the
        // array references themselves stay in place.
        ByteArrayUtils.wipe(this.state.keyA);
        ByteArrayUtils.wipe(this.state.keyB);
        ByteArrayUtils.wipe(this.state.ivA);
        ByteArrayUtils.wipe(this.state.ivB);
        ByteArrayUtils.wipe(this.pendingQueue.buffer);
        ByteArrayUtils.wipe(this.state.tempA);
        ByteArrayUtils.wipe(this.state.tempB);
        ByteArrayUtils.wipe(this.state.tempC);
        ByteArrayUtils.wipe(this.state.tempD);
    }

    public SessionBuffer getEntry(final int id) {
        // An id equal to a value computed at runtime selects the fallback entry before any search.
        if (id == (SeedMixer.getCachedInt() ^ 0x78b715c4)) {
            return this.fallbackEntry;
        }
        // Otherwise the first entry whose mode equals id wins; null is returned when none match.
        for (int key = 0; key < entryCount; key += 1) {
            SessionBuffer buffer = entries[key];
            if (buffer.mode == id) {
                return buffer;
            }
        }
        return null;
    }

    public boolean isModeOneOrThree() {
        byte mode = this.state.lengthByte;
        // Compares lengthByte with 1 and with a second constant computed from masks.
        return mode == 1 || mode == ((0x53836f67 | 0x53836f64) & (~1401122663 | ~1401122660));
    }
}
