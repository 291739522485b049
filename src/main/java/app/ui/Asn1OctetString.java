/*
 * Holds the bytes of an ASN.1 octet string and answers the element contract from that one array:
 * hashing, encoded length, encoding and byte-for-byte equality. The element reports itself as
 * primitive and compares equal only to other octet-string instances with the same content.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public abstract class Asn1OctetString
        extends Asn1Element {

    /**
     * Wraps the given bytes without copying them.
     */
    public static Asn1OctetString fromBytes(byte[] bytes) {
        return new SafeAsn1InputStream(bytes, false);
    }

    /**
     * When the constructor got copy=false, this is the caller's own array, so later writes by the
     * caller show up in hashing, encoding and equality.
     */
    public final byte[] octets;

    public Asn1OctetString(byte[] string, boolean copy) {
        // Null input throws before any field is set, so no instance ever holds a null array.
        if (string == null) {
            // the exception message is stored encoded
            short key = (short) (0xffffa9f9 ^ MaskSource.getSeedInt());
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                codes[length] = mapper.fromCode(code - (key + length));
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        // Cloning when copy is true keeps later edits to the caller's array out of this element.
        this.octets = copy ? Arrays.clone(string) : string;
    }

    @Override
    public final int hashCode() {
        // The hash is content-based, matching the content comparison in isEqualPrimitive, so equal
        // byte strings hash alike.
        return Arrays.hashCode(octets);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Only the octet count and withTag feed the length, so the bytes' values never change it.
        return Asn1OutputStream.encodeLength(withTag, octets.length);
    }

    @Override
    public final void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        byte[] bytes = octets;
        int seed = MaskSource.getSeedInt();
        out.writeEncoded(withTag, seed ^ 0x42fbfade, bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean isEqualPrimitive(Asn1Element other) {
        // A null argument also yields false, because instanceof is false for null.
        if (!(other instanceof Asn1OctetString)) {
            return false;
        }

        Asn1OctetString that = (Asn1OctetString) other;

        return Arrays.areEqual(
                this.octets,
                that.octets);
    }

    public static final AbstractValueCodec TYPE = new TaggedObjectFactory(Asn1OctetString.class, 0x19);
}
