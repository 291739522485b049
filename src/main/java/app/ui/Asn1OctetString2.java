/*
 * Holds the byte array of a primitive ASN.1 octet-string value. Equality and hashCode compare
 * array contents through BouncyCastle Arrays. encodeTo writes the bytes with a tag computed from a
 * runtime seed, and fromBytes builds the ByteBlock subclass without copying the array.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public abstract class Asn1OctetString2 extends Asn1Element {

    /**
     * The numeric argument is the XOR of two constants, and the class is passed so the descriptor
     * can match instances of this type.
     */
    public static final AbstractValueCodec ASN1_TYPE = new DescriptorResolverA(Asn1OctetString2.class, 0x7ff3b633 ^ 0x7ff3b626);
    public final byte[] bytes;

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final int encodedLength(boolean z) {
        return Asn1OutputStream.lengthOf(z, this.bytes.length);
    }

    @Override
    public final void encodeTo(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        byte[] bArr = this.bytes;
        int i = SecureRandomSource.getSeedInt();
        int j = (0x48d9bf3c | 0x92b05546) & (~1222229820 | ~-1833937594);
        // The tag is the seed XOR j, using the (a|b)&(~a|~b) form of XOR; j is itself the XOR of
        // its two constants.
        asn1OutputStream.writeEncoded(z, (i | j) & (~i | ~j), bArr);
    }

    @Override
    public final boolean isEqualPrimitive(Asn1Element asn1Element) {
        if (!(asn1Element instanceof Asn1OctetString2)) {
            return false;
        }
        Asn1OctetString2 other = (Asn1OctetString2) asn1Element;
        return Arrays.areEqual(bytes, other.bytes);
    }

    public Asn1OctetString2(byte[] bArr, boolean z) {
        // With z true the array is copied, so later writes to the caller's array leave this value
        // unchanged; with z false the array is shared.
        this.bytes = !z ? bArr : Arrays.clone(bArr);
    }

    public static Asn1OctetString2 fromBytes(byte[] bArr) {
        // Passing false shares bArr, so changing it afterwards changes this value.
        return new ByteBlock(bArr, false);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

}
