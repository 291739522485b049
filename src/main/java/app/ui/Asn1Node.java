package app.ui;

import bc.org.bouncycastle.util.Arrays;

/**
 * ASN.1 BIT STRING. {@link #contents} holds the number of unused ("pad") bits of the last octet, then the octets.
 */
public abstract class Asn1Node extends Asn1Element {
    public static final AbstractValueCodec TYPE = new AbstractValueCodec(Asn1Node.class, 3) {
        @Override
        public Asn1Element throwDecoded(PrimitiveBytes octetString) {
            return parseBytes(octetString.getBytes());
        }

        @Override
        public Asn1Element throwFromSource(Asn1Collection sequence) {
            return new ConstructedOctetString(sequence.getElementArray());
        }
    };

    public final byte[] contents;

    public Asn1Node(byte[] data, int padBits) {
        if (data == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        if (data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits > 7 || padBits < 0) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.contents = Arrays.prepend(data, (byte) padBits);
    }

    /** {@code contents} already starts with the pad-bits octet; {@code check} validates it. */
    public Asn1Node(byte[] contents, boolean check) {
        if (check) {
            if (contents == null) {
                throw new NullPointerException("'contents' cannot be null");
            }
            if (contents.length < 1) {
                throw new IllegalArgumentException("'contents' cannot be empty");
            }
            int padBits = contents[0] & 0xFF;
            if (padBits > 0) {
                if (contents.length < 2) {
                    throw new IllegalArgumentException("zero length data with non-zero pad bits");
                }
                if (padBits > 7) {
                    throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
                }
            }
        }
        this.contents = contents;
    }

    public static Asn1Node getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Node) {
            return (Asn1Node) obj;
        }
        if (obj instanceof ASN1Convertible) {
            Asn1Element primitive = ((ASN1Convertible) obj).toASN1Primitive();
            if (primitive instanceof Asn1Node) {
                return (Asn1Node) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (Asn1Node) TYPE.fromBytes((byte[]) obj);
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("failed to construct BIT STRING from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static Asn1Node decodeTagged(AsnTagged taggedObject, boolean explicit) {
        return (Asn1Node) TYPE.resolve(taggedObject, explicit);
    }

    /** A bit string from its encoded contents (pad-bits octet first). */
    public static Asn1Node parseBytes(byte[] contents) {
        return new DerOctetString(contents, true);
    }

    public static Asn1Node fromBytes(byte[] contents) {
        return parseBytes(contents);
    }

    /** The octets, when the bit string has no pad bits. */
    public byte[] getOctets() {
        if (contents[0] != 0) {
            throw new IllegalStateException("attempt to get non-octet aligned data from BIT STRING");
        }
        return Arrays.copyOfRange(contents, 1, contents.length);
    }

    /** The octets, with the pad bits of the last one cleared. */
    public byte[] getBytes() {
        if (contents.length == 1) {
            return new byte[0];
        }
        byte[] rv = Arrays.copyOfRange(contents, 1, contents.length);
        rv[rv.length - 1] &= (byte) (0xFF << (contents[0] & 0xFF));
        return rv;
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        return other instanceof Asn1Node && Arrays.areEqual(contents, ((Asn1Node) other).contents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(contents);
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return new DerOctetString(contents, false);
    }

    @Override
    public Asn1Element toCanonical() {
        return new DerOctetString(contents, false);
    }
}
