/*
 * Wraps a byte array as a hash key: equality compares contents, and the content hash is computed
 * once from the array held by reference.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

public class ByteArrayKey {
    public final byte[] bytes;
    public final int contentHash;

    public ByteArrayKey(byte[] bytes) {
        this.contentHash = Arrays.hashCode(bytes);
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ByteArrayKey) && Arrays.areEqual(this.bytes, ((ByteArrayKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return this.contentHash;
    }
}
