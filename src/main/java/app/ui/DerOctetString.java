/*
 * Primitive ASN.1 node over a byte array that serves as its own DER and canonical form. encodeTo
 * compares the final content byte with a masked copy of it. When they match, the contents are
 * written unchanged as one encoded element. Otherwise tag number 3 is written, then the leading
 * bytes, then the masked byte in place of the last one.
 */
package app.ui;

import java.io.IOException;

public class DerOctetString extends Asn1Node {
    public DerOctetString(byte[] string) {
        this(string, 0);
    }

    public DerOctetString(byte[] string, int offset) {
        super(string, offset);
    }

    public DerOctetString(byte[] octets, boolean isConstructed) {
        super(octets, isConstructed);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.headerLength(withTag,
                this.contents.length);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag)
            throws IOException {
        byte[] contents = this.contents;
        // Reading index 0 first means an empty contents array throws
        // ArrayIndexOutOfBoundsException before anything is written.
        byte shiftOctet = contents[0];
        int seed = SeedGenerator2.getIntSeed();
        // The expression equals seed ^ 0x234e4cc5.
        int mask = ~592334021 & seed | ~seed & 0x234e4cc5;
        int length = contents.length;
        // length & ~0 is length and length | 0xffffffff is -1, so last is length - 1; five content
        // bytes give index 4.
        int last = (length & ~0) + (length | 0xffffffff);
        byte lastOctet = contents[last];
        // masks the final octet by the shift count held in the first octet
        byte lastOctetDer = (byte) (mask << (shiftOctet & mask) & lastOctet);
        if (lastOctet == lastOctetDer) {
            int tagMask = (0x67db6c8 | 0x340f2114) & (~108902088 | ~873406740);
            out.writeEncoded(withTag, ~846370783 & tagMask | ~tagMask & 0x327297df, contents);
        } else {
            out.writeIdentifier(withTag, 3);
            // 1 + last equals contents.length, because the masked byte takes the place of the
            // final byte and keeps the count.
            out.writeLength(1 + last);
            out.writeBytes(contents, 0, last);
            out.writeByte(lastOctetDer);
        }
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return this;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public Asn1Element toCanonical() {
        return this;
    }

}
