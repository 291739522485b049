/*
 * ASN.1 element that wraps an octet string and encodes as its own tag followed by that string's
 * encoding. Conversions delegate to the inner string and rewrap only when the result differs, and
 * equality compares the wrapped strings. CODEC is built once at class load for reading this type.
 */
package app.ui;

import java.io.IOException;

public final class EncodableWrapper extends Asn1Element {
    public static final AbstractValueCodec CODEC;
    public final Asn1OctetString octets;

    static {
        int seed;
        int key;
        // ~a & b | ~b & a is a XOR b, so the factory's second argument is seed XOR key.
        CODEC = new ReflectiveDelegateFactory(EncodableWrapper.class, ~(key = 0x3eb23ca ^ 0x8c91f9e9) & (seed = SecureRandomSource3.nextInt2()) | ~seed & key);
    }

    public EncodableWrapper(Asn1OctetString asn1OctetString) {
        // A null string is rejected at construction, so every method can dereference octets
        // without checking.
        if (asn1OctetString == null) {
            throw new NullPointerException(LaunchServiceFactory.copyRight("",
                    (short) (SeedGenerator.getSeedInt() ^ (0x59dd4c18 | 0x59dd138d) & (~1507675160 | ~1507660685))));
        }
        this.octets = asn1OctetString;
    }

    public static EncodableWrapper fromBytes(byte[] bArr) {
        return new EncodableWrapper(Asn1OctetString.fromBytes(bArr));
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        // The bitwise complement keeps the hash apart from the bare string's: a hash of 5 becomes
        // -6.
        return ~this.octets.hashCode();
    }

    @Override
    public Asn1Element toDerPrimitive() {
        Asn1OctetString asn1OctetString = (Asn1OctetString) this.octets.toDerPrimitive();
        // Returns this when the inner conversion gives back the same instance, avoiding a new
        // wrapper.
        return asn1OctetString == this.octets ? this : new EncodableWrapper(asn1OctetString);
    }

    @Override
    public Asn1Element toCanonical() {
        Asn1OctetString asn1OctetString = (Asn1OctetString) this.octets.toCanonical();
        return asn1OctetString == this.octets ? this : new EncodableWrapper(asn1OctetString);
    }

    @Override
    public int encodedLength(boolean z) {
        // Delegates straight to the inner string with the same flag.
        return this.octets.encodedLength(z);
    }

    @Override
    public void encodeTo(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        asn1OutputStream.writeTag(z, (0x3e178b5f | 0x3e178b58) & (~1041730399 | ~1041730392));
        // The inner string is written with false after the wrapper's tag has been written with the
        // caller's flag.
        this.octets.encodeTo(asn1OutputStream, false);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element asnElement) {
        // Any other element type, null included, is unequal.
        if (!(asnElement instanceof EncodableWrapper)) {
            return false;
        }
        return this.octets.isEqualPrimitive(((EncodableWrapper) asnElement).octets);
    }
}
