/*
 * Immutable ASN.1 primitive that holds a non-negative integer-style byte string. The constructor
 * first checks the bytes through Asn1Integer. It rejects malformed or negative input with an
 * IllegalArgumentException and records the index of the first significant byte. getInstance reuses
 * a cached object for single-byte values below the cache length, and encodeTo writes the contents
 * under a tag computed at run time.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public class OctetStringValue2 extends Asn1Element {
    public static final AbstractValueCodec asn1Type;
    public static final OctetStringValue2[] cache;
    public final byte[] contents;
    public final int contentLength;

    static {
        int i;
        int i1;
        asn1Type = new OctetStringCodec(OctetStringValue2.class,
                ((i = SecureRandomSource.getSeedInt()) | (i1 = (0x3520648e | 0xef498eeb) & (~891315342 | ~-280391957))) & (~i | ~i1));
        // The cache length is computed at run time, and it decides which single-byte values
        // getInstance can reuse.
        cache = new OctetStringValue2[SecureRandomSource3.nextInt2() ^ 0x8f7ada28];
    }

    public OctetStringValue2(byte[] bArr, boolean z) {
        // Malformed bytes skip this block and reach the exception thrown at the end of the
        // constructor.
        if (!Asn1Integer.isMalformed(bArr)) {
            byte first = bArr[0];
            // zero only when the sign bit of the first byte is clear
            if (first + 128 - (first | 0x80) == 0) {
                // With z true the caller's array is cloned, so later edits to it cannot change
                // this value; with z false the array is shared.
                this.contents = z ? Arrays.clone(bArr) : bArr;
                this.contentLength = Asn1Integer.firstSignificantIndex(bArr);
                return;
            }
            // A negative first byte ends here: the message is decoded using keys from
            // KeyStepSource and ProtocolSerializer.keyTable, and then thrown.
            int i = (0x646e3a1a | 0x2c339ada) & (~1684945434 | ~741579482);
            int i1 = ~1214097416 & i | ~i & 0x485da808;
            int i2 = KeyStepSource.getStep();
            short n = (short) ((i2 | i1) & (~i2 | ~i1));
            short s = (short) (KeyStepSource.getStep() ^ (0x459055f4 | 0x459058ff) & (~1167087092 | ~1167087871));
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int index = 0;
            // Decodes the error message
            while (charCursor.hasNext()) {
                int nextChar = charCursor.next();
                CharDecoder charDecoder = CharDecoder.forIndex(nextChar);
                int value = charDecoder.width(nextChar);
                short key = ProtocolSerializer.keyTable[index % ProtocolSerializer.keyTable.length];
                int mix = n + n + index * s;
                int sum = ~mix & key | ~key & mix;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                iArr[index] = charDecoder.offset(sum);
                // Equals index + 1; for example, index 2 gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            throw new IllegalArgumentException(new String(iArr, 0, index));
        }
        // Reached only for input that Asn1Integer.isMalformed rejects; the message is decoded with
        // two keys mixed from SeedMixer, KeySaltSource and KeyOffsetSource.
        int i = SeedMixer.getCachedInt();
        int i1 = (0xfcbca7c | 0xac3d61e) & (~265013884 | ~180606494);
        int i2 = ~i1 & i | ~i & i1;
        int i3 = KeySaltSource.getSalt() ^ (0x186a7f54 | 0xa683bd8e) & (~409632596 | ~-1501315698);
        int i4 = KeyOffsetSource.getOffset();
        int i5 = KeyOffsetSource.getOffset();
        throw new IllegalArgumentException(PairKeyDecoder.decode("", (short) ((i4 | i2) & (~i4 | ~i2)),
                (short) ((i5 | i3) & (~i5 | ~i3))));
    }

    @Override
    public int hashCode() {
        // Hashes only the content bytes, which matches isEqualPrimitive, so equal contents give
        // equal hashes.
        return Arrays.hashCode(this.contents);
    }

    @Override
    public int encodedLength(boolean z) {
        return Asn1OutputStream.encodedLengthOf(z, this.contents.length);
    }

    @Override
    public void encodeTo(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        int i = KeyOffsetSource.getOffset();
        // The tag passed to writeEncoded is mixed from KeyOffsetSource at run time, not fixed
        // here.
        asn1OutputStream.writeEncoded(z, ~1123809997 & i | ~i & 0x42fbfacd, this.contents);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element asn1Element) {
        // Only another OctetStringValue2 can compare equal; two of them are equal when their bytes
        // match.
        if (!(asn1Element instanceof OctetStringValue2)) {
            return false;
        }
        return Arrays.areEqual(this.contents, ((OctetStringValue2) asn1Element).contents);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    /**
     * Arrays longer than one byte always get a new instance. A single byte may come from the
     * cache, and an empty array ends in an exception.
     */
    public static OctetStringValue2 getInstance(byte[] bArr, boolean z) {
        if (bArr.length > 1) {
            return new OctetStringValue2(bArr, z);
        }
        if (bArr.length != 0) {
            // The 0xff mask reads the byte as unsigned, so 0x85 gives index 133 rather than -123.
            int i = bArr[0] & 0xff;
            OctetStringValue2[] octetStringValue2Arr = cache;
            if (i < octetStringValue2Arr.length) {
                OctetStringValue2 octetStringValue2 = octetStringValue2Arr[i];
                if (octetStringValue2 == null) {
                    // The first request for a value builds and stores the instance. Later requests
                    // get that same object, whatever z they pass, and no lock guards the slot.
                    OctetStringValue2 octetStringValue22 = new OctetStringValue2(bArr, z);
                    octetStringValue2Arr[i] = octetStringValue22;
                    return octetStringValue22;
                }
                return octetStringValue2;
            }
            return new OctetStringValue2(bArr, z);
        }
        // Empty input ends here: the message is decoded with two keys from SecureRandomSource3 and
        // KeyShiftSource, then thrown.
        int i = SecureRandomSource3.nextInt2();
        int i1 = ~711730191 & 0x5ae972ce | ~1525248718 & 0x2a6c240f;
        int i2 = ~i1 & i | ~i & i1;
        int i3 = KeyShiftSource.getShift() ^ (~-1074345457 & 0x4f240e4c | ~1327763020 & 0xbff6ca0f);
        int i4 = SecureRandomSource3.nextInt2();
        short n2 = (short) (~i2 & i4 | ~i4 & i2);
        int i5 = SecureRandomSource3.nextInt2();
        short s2 = (short) ((i5 | i3) & (~i5 | ~i3));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i6 = 0;
        // Decodes the error message
        while (charCursor.hasNext()) {
            int nextChar = charCursor.next();
            CharDecoder charDecoder = CharDecoder.forIndex(nextChar);
            int value = charDecoder.width(nextChar);
            int mix = n2 + i6;
            // Equals mix + value; for example, mix 3 and value 5 give 1 + 7 = 8, before the carry
            // loop adds s2.
            int sum = (mix & value) + (mix | value);
            int carry = s2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr2[i6] = charDecoder.offset(sum);
            i6++;
        }
        throw new IllegalArgumentException(new String(iArr2, 0, i6));
    }
}
