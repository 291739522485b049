/*
 * Holds an object identifier as text together with its base-128 content octets, and encodes it as
 * a primitive under tag 13. The byte constructor decodes octets into the text form, while
 * getOctets works the other way, lazily rebuilding the octets from the text with
 * writeSubIdentifier for short tokens and writeBigSubIdentifier for long ones. Equality and
 * hashing use only the text, so two instances with the same identifier match whatever their cached
 * octets. isValidOid is a separate static check on a string from a start position.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class ObjectIdentifier extends Asn1Element {
    public static final AbstractValueCodec TYPE = new ReflectionCacheEntry(ObjectIdentifier.class, 13);

    public final String identifier;

    /**
     * Null until getOctets fills it; once set it is returned as is, so callers of getOctets share
     * this array.
     */
    public byte[] contents;

    @Override
    public int encodedLength(boolean z) {
        // The length comes from the octets, so this forces getOctets to build them when they are
        // absent.
        return Asn1OutputStream.getEncodedLength(z, getOctets().length);
    }

    @Override
    public void encodeTo(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        byte[] octets = getOctets();
        asn1OutputStream.writeEncoded(z, 13, octets);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element asn1Primitive) {
        if (this == asn1Primitive) {
            return true;
        }
        if (!(asn1Primitive instanceof ObjectIdentifier)) {
            return false;
        }
        ObjectIdentifier objectIdentifier = (ObjectIdentifier) asn1Primitive;
        return this.identifier.equals(objectIdentifier.identifier);
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return this.identifier;
    }

    /**
     * Each byte adds its low seven bits to the running value. A set high bit means more bytes
     * follow, so the value is shifted left seven and kept; a clear high bit ends the number,
     * appends it after a separator unless it is the first, and resets the accumulator. For bytes
     * 0x81 0x01 the value goes 1, then 128, then 129, giving one component 129.
     */
    public ObjectIdentifier(byte[] bArr, boolean z) {
        StringBuffer stringBuffer = new StringBuffer();
        boolean z3 = true;
        BigInteger bigInteger = null;
        long j2 = 0;
        // Base-128 sub-identifiers; switches to BigInteger once the value passes the long limit
        for (int i = 0; i != bArr.length; i++) {
            byte b = bArr[i];
            // The limit and the separator are recomputed from calls at every byte; once the
            // running value exceeds the limit, the rest of that component is built as a BigInteger
            // starting from the current long value.
            long limit = SecureRandomSource3.nextLong2() ^ 0x49C99ED7708525A4L;
            int separator = PseudoRandom.nextInt() ^ 0x42FBFAE9;
            if (j2 <= limit) {
                long j3 = j2 + (b & 0x7F);
                if ((b & 0x80) != 0) {
                    j2 = j3 << 7;
                    continue;
                }
                if (z3) {
                    z3 = false;
                } else {
                    stringBuffer.append((char) separator);
                }
                stringBuffer.append(j3);
            } else {
                if (bigInteger == null) {
                    bigInteger = BigInteger.valueOf(j2);
                }
                // OR acts as addition here, because the earlier seven-bit left shift leaves the
                // low seven bits zero.
                BigInteger bigInteger2 = bigInteger.or(BigInteger.valueOf(b & 0x7F));
                if ((b & 0x80) != 0) {
                    bigInteger = bigInteger2.shiftLeft(7);
                    continue;
                }
                if (z3) {
                    z3 = false;
                } else {
                    stringBuffer.append((char) separator);
                }
                stringBuffer.append(bigInteger2);
                // Clearing bigInteger sends the next component back to the long path.
                bigInteger = null;
            }
            j2 = 0;
        }
        this.identifier = stringBuffer.toString();
        // With z true a copy is stored, so later changes to the caller's array do not reach
        // contents.
        this.contents = z ? Arrays.clone(bArr) : bArr;
    }

    public static ObjectIdentifier fromContents(byte[] bArr, boolean z) {
        return new ObjectIdentifier(bArr, z);
    }

    /**
     * Writes j as base-128 digits from the back of a scratch buffer: the lowest seven bits go in
     * first with the high bit clear, each further shifted group goes one slot earlier with the
     * high bit set, and the filled tail is written out in order.
     */
    public static void writeSubIdentifier(ByteArrayOutputStream byteArrayOutputStream, long j) {
        byte[] bArr = new byte[SecureRandomSource.getSeedInt() ^ 0xDA69EA66];
        int index = SecureRandomSource3.nextInt2() ^ 0x8F7ADA2C;
        bArr[index] = (byte) (((int) j) & 127);
        while (true) {
            if (j < (RandomSource2.nextLongSeeded() ^ 0xF31488B441161FFAL)) {
                break;
            }
            j >>= RandomSource2.nextIntSeeded() ^ 0x41161F7D;
            index--;
            bArr[index] = (byte) ((int) j | 128);
        }
        byteArrayOutputStream.write(bArr, index, 9 - index);
    }

    public static void writeBigSubIdentifier(ByteArrayOutputStream byteArrayOutputStream, BigInteger bigInteger) {
        // (6 & n) + (6 | n) equals n + 6, so the byte count is the bit length rounded up to whole
        // seven-bit groups; a 64-bit value gives 70 / 7 = 10 bytes, while zero gives no groups and
        // a single 0 byte.
        int bitLength = (6 & bigInteger.bitLength()) + (6 | bigInteger.bitLength());
        int i3 = 7;
        int i4 = bitLength / i3;
        if (i4 == 0) {
            byteArrayOutputStream.write(0);
            return;
        }
        byte[] bArr = new byte[i4];
        int i = i4 - 1;
        // Fills from the last byte backwards with the high bit set on every byte, then clears it
        // on the last byte to mark the end of the number.
        for (int i5 = i; i5 >= 0; i5--) {
            bArr[i5] = (byte) ((bigInteger.intValue() & 127) | 128);
            bigInteger = bigInteger.shiftRight(i3);
        }
        bArr[i] = (byte) (bArr[i] & Byte.MAX_VALUE);
        byteArrayOutputStream.write(bArr, 0, i4);
    }

    /**
     * Scans str backwards from the end down to position i, counting digits per component; a
     * character below the computed lowest digit or above '9' fails, an empty component fails, and
     * a component longer than one digit that starts with the lowest digit fails.
     */
    public static boolean isValidOid(String str, int i) {
        int length = str.length();
        int i3 = 0;
        int lowestDigit;
        while (true) {
            int i5 = length - 1;
            lowestDigit = SeedGenerator.getSeedInt() ^ 0xFAF7FD12;
            if (i5 < i) {
                break;
            }
            char charAt = str.charAt(i5);
            if (charAt != '.') {
                if (lowestDigit > charAt) {
                    return false;
                }
                if (charAt > '9') {
                    return false;
                }
                i3++;
            } else {
                // Empty components and leading zeros are rejected
                if (i3 == 0 || i3 > 1 && str.charAt(length) == lowestDigit) {
                    return false;
                }
                i3 = 0;
            }
            length = i5;
        }
        // Applies the same rules to the first component, whose first character sits at position i
        // once the loop has stopped.
        return i3 != 0 && (i3 <= 1 || str.charAt(length) != lowestDigit);
    }

    /**
     * Synchronized so that concurrent first calls build and store the octets only once.
     */
    private synchronized byte[] getOctets() {
        if (this.contents == null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            StringTokenizer2 stringTokenizer2 = new StringTokenizer2(this.identifier);
            while (stringTokenizer2.hasMoreTokens()) {
                String nextToken = stringTokenizer2.nextToken();
                // Tokens of at most 18 decimal characters always fit in a long, since 10^18 is
                // below 2^63; longer tokens go through BigInteger.
                if (nextToken.length() <= 18) {
                    writeSubIdentifier(byteArrayOutputStream, Long.parseLong(nextToken));
                } else {
                    writeBigSubIdentifier(byteArrayOutputStream, new BigInteger(nextToken));
                }
            }
            this.contents = byteArrayOutputStream.toByteArray();
        }
        return this.contents;
    }
}
