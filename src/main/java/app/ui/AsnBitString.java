/*
 * Represents an ASN.1 OCTET STRING (universal tag 4) as a single array, decoded through the
 * TypeMapper codec from raw bytes or from a tagged object. Equality, hash and the hex toString are
 * all taken over those octets.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;
import bc.org.bouncycastle.util.encoders.Hex;

/**
 * ASN.1 OCTET STRING: a string of octets, held in {@link #data}.
 */
public abstract class AsnBitString extends Asn1Element {
    public static final AbstractValueCodec TYPE = new TypeMapper(AsnBitString.class, 4);

    public static final byte[] EMPTY = new byte[0];

    public final byte[] data;

    public AsnBitString(byte[] data) {
        if (data == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        // The caller's array is stored without a copy, and getBytes returns that same array, so
        // changing it afterwards changes equality and the hash.
        this.data = data;
    }

    public static AsnBitString getInstance(Object obj) {
        // Null returns null. An ASN1Convertible is accepted only if its primitive form is this
        // type, and a failure to decode raw bytes surfaces as IllegalArgumentException.
        if (obj == null || obj instanceof AsnBitString) {
            return (AsnBitString) obj;
        }
        if (obj instanceof ASN1Convertible) {
            Asn1Element primitive = ((ASN1Convertible) obj).toASN1Primitive();
            if (primitive instanceof AsnBitString) {
                return (AsnBitString) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (AsnBitString) TYPE.fromBytes((byte[]) obj);
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("failed to construct BIT STRING from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static AsnBitString decodeTagged(AsnTagged taggedObject, boolean explicit) {
        return (AsnBitString) TYPE.resolve(taggedObject, explicit);
    }

    public byte[] getBytes() {
        return data;
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        return other instanceof AsnBitString && Arrays.areEqual(data, ((AsnBitString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return new PrimitiveBytes(data);
    }

    @Override
    public Asn1Element toCanonical() {
        return new PrimitiveBytes(data);
    }

    @Override
    public String toString() {
        // The hex is prefixed with #, e.g. the octets 0x0A 0xFF print as #0aff.
        return "#" + Hex.toHexString(data);
    }
}
