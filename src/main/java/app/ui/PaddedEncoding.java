/*
 * ASN.1 object identifier value that, when written, may substitute a rewritten copy of its
 * contents. encodePadded checks whether the last byte equals a fixed marker and, if so, uses digit
 * checks at several positions to choose between replacing the marker with decoded bytes, trimming
 * a trailing run back to one marker, or leaving the bytes alone. encodedLength and encodeTo both
 * call encodePadded, so the length reported and the bytes written agree, though each call
 * recomputes the result. The stored contents array is never written to; rewrites go into new
 * arrays.
 */
package app.ui;

import java.io.IOException;

public class PaddedEncoding extends ObjectIdentifierValue {
    @Override
    public int encodedLength(boolean z) {
        // The length is the tagged-encoding size of the padded bytes, not of contents, so it stays
        // in step with what encodeTo writes.
        return Asn1OutputStream.calculateLength(z, encodePadded().length);
    }

    @Override
    public void encodeTo(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        // Writes the padded bytes under a fixed tag; z is passed through unchanged, just as
        // encodedLength passes it to calculateLength.
        asn1OutputStream.writeTagged(z, ~1460626037 & 0x570f626d | ~1460626029 & 0x570f6275, encodePadded());
    }

    public PaddedEncoding(byte[] bArr) {
        super(bArr);
    }

    /**
     * Returns contents itself when no rewrite applies, otherwise a new array; contents must hold
     * at least one byte, since the last byte is read first.
     */
    private byte[] encodePadded() {
        byte[] bArr = this.contents;
        byte last = bArr[bArr.length - 1];
        int marker = ~1660776918 & 0x62fd718c | ~1660776844 & 0x62fd71d6;
        // Only a trailing marker triggers any rewrite; every other input goes straight to the
        // final return.
        if (last == marker) {
            // First case: unless both fixed positions hold digits, the marker is replaced by
            // decoded bytes in an array four bytes longer than contents.
            if (!(ObjectIdentifierValue.isDigitAt(this, 0x4eade8a5 ^ 0x4eade8af)
                    && ObjectIdentifierValue.isDigitAt(this, 0x597106f7 ^ 0x597106fc))) {
                byte[] bArr2 = this.contents;
                byte[] array = new byte[bArr2.length + 4];
                int length = bArr2.length;
                // adds -1 to length
                int carry = -1;
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                // Copies everything except the trailing marker; for example 8 bytes of contents
                // give a 12-byte array whose first 7 bytes match.
                System.arraycopy(bArr2, 0, array, 0, length);
                int i2 = ~1994594344 & 0x34e6ab70 | ~887532400 & 0x76e31828;
                int i3 = ~-1107676662 & i2 | ~i2 & 0xbdfa320a;
                int seed = SeedGenerator.getSeedInt();
                // The decoded bytes are written starting where the marker stood, at
                // contents.length - 1.
                System.arraycopy(StringDecryptor.toBytes(SuffixDecoder.decode("", (short) ((seed | i3) & (~seed | ~i3)))), 0, array,
                        this.contents.length - 1, (0x3d164a97 | 0x3d164a92) & (~1024871063 | ~1024871058));
                return array;
            }
            int seed = SeedGenerator.getSeedInt();
            int i2 = (0x5d6d66ae | 0xa79a9b80) & (~1567450798 | ~-1483039872);
            boolean z;
            // Second case: both positions here are derived from run-time seeds, and z is true only
            // when both hold digits.
            if (ObjectIdentifierValue.isDigitAt(this, ~i2 & seed | ~seed & i2)) {
                int cached = SeedMixer.getCachedInt();
                int i5 = (0x2d95e529 | 0x5522f084) & (~764798249 | ~1428353156);
                z = ObjectIdentifierValue.isDigitAt(this, ~i5 & cached | ~cached & i5);
            } else {
                z = false;
            }
            if (!z) {
                byte[] bArr7 = this.contents;
                int length = bArr7.length;
                // (length & 2) + (length | 2) equals length + 2, since a&b plus a|b always equals
                // a+b; 8 bytes of contents give a 10-byte array.
                byte[] array4 = new byte[(length & 2) + (length | 2)];
                System.arraycopy(bArr7, 0, array4, 0, bArr7.length - 1);
                byte[] bytes = StringDecryptor.toBytes(StringDecoder.decode("", (short) (PseudoRandom.nextInt() ^ (0x4ee83c7b ^ 0xb117ebe5))));
                int length1 = this.contents.length;
                int i4 = (0x10e41b46 | 0x7ca49021) & (~283384646 | ~2091159585);
                // The destination offset works out to length - 1 by the same identity, so the
                // decoded bytes again overwrite the marker slot.
                System.arraycopy(bytes, 0, array4, (length1 & ~0) + (length1 | 0xffffffff),
                        (i4 | 0x6c408b64) & (~i4 | ~1816169316));
                return array4;
            }
            // Third case: with both digits present and hasMarkerAtIndex true, trailing bytes are
            // trimmed back to a single marker.
            if (hasMarkerAtIndex()) {
                int length = this.contents.length;
                int index;
                // Starts at length - 2 and steps down by one, both through the a&b plus a|b
                // identity, stopping at the first byte that differs from the seed-derived value or
                // at index 0.
                for (index = (length & ~1) + (length | 0xfffffffe); index > 0; index = (index & ~0) + (index | 0xffffffff)) {
                    byte b = this.contents[index];
                    int key = SecureRandomSource3.nextInt2();
                    int i6 = (0x3f419b21 | 0xb03b4135) & (~1061264161 | ~-1338293963);
                    if (b != ((key | i6) & (~key | ~i6))) {
                        break;
                    }
                }
                byte[] bArr6 = this.contents;
                // Example: with 10 bytes where bytes 8 and 7 match the scan value and byte 6 does
                // not, index is 6; if byte 6 equals this second value, the result is bytes 0..5
                // plus the marker, 7 bytes in all.
                if (bArr6[index] == (PseudoRandom.nextInt() ^ 0x42fbfae9)) {
                    byte[] array2 = new byte[(index & 1) + (1 | index)];
                    System.arraycopy(bArr6, 0, array2, 0, index);
                    array2[index] = (byte) marker;
                    return array2;
                }
                // newLength = index + 2
                int addend = 2;
                int newLength = index;
                while (addend != 0) {
                    int sum = newLength ^ addend;
                    addend = (newLength & addend) << 1;
                    newLength = sum;
                }
                // Otherwise byte index is kept: in the example, bytes 0..6 are copied and the
                // marker lands at position 7, giving 8 bytes.
                byte[] array3 = new byte[newLength];
                // index = index + 1
                int one = 1;
                while (one != 0) {
                    int sum = index ^ one;
                    one = (index & one) << 1;
                    index = sum;
                }
                System.arraycopy(bArr6, 0, array3, 0, index);
                array3[index] = (byte) marker;
                return array3;
            }
            // With both digits present but hasMarkerAtIndex false, the contents are returned as
            // they are.
            bArr = this.contents;
        }
        return bArr;
    }

    @Override
    public Asn1Element toDerPrimitive() {
        // Returns this object, so DER and canonical conversion keep the padded encoding computed
        // in encodePadded.
        return this;
    }

    @Override
    public Asn1Element toCanonical() {
        return this;
    }
}
