/*
 * Checks ASN.1 elements against the class passed to the constructor and held by the base type,
 * rejecting anything else with an IllegalStateException. Input can come from raw bytes through
 * fromBytes or from a tagged element through resolve, and both paths end in requireType. resolve
 * also refuses tags whose tagClass differs from a value derived at runtime. throwFromSource and
 * throwDecoded never return normally, so an element of this type cannot be built from a collection
 * or a primitive here.
 */
package app.ui;

public abstract class AbstractValueCodec extends obbezo.AbstractTypeBase {

    public final TagSpec flags;

    /**
     * Returns the same element when it is an instance of the expected type; otherwise the
     * exception message ends with the element's runtime class name.
     */
    public final Asn1Element requireType(Asn1Element elem) {
        if (this.type.isInstance(elem)) {
            return elem;
        } else {
            throw new IllegalStateException(TextDecoder.decode("",
                    (short) (MaskProvider.getMask() ^ (0x548d50b4 ^ 0x203ef679 ^ 0x74b3f3ff)),
                    (short) (MaskProvider.getMask() ^ (0x159bcea9 ^ 0x0ab0aafb ^ 0x1f2b7936)))
                    + elem.getClass().getName());
        }
    }

    /**
     * Always throws, whatever collection is passed.
     */
    public Asn1Element throwFromSource(Asn1Collection collection) {
        throw new IllegalStateException(StringDecoder.decodeStringB("",
                (short) (SaltProvider.getSalt() ^ (0x62a2916d ^ 0xdfa6d3d6) ^ SaltProvider.getSalt())));
    }

    /**
     * Always throws; the loop only builds the exception message.
     */
    public Asn1Element throwDecoded(PrimitiveBytes primitive) {
        int salt = OffsetProvider.getOffset() ^ 0x50804b5;
        short base = (short) (KeyProvider.getKey() ^ salt);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decodes the message one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int decoded = codec.toCode(codePoint);
            short tableKey = XorTable.values[index % XorTable.values.length];
            codes[index] = codec.fromCode((tableKey ^ (base + base + index)) + decoded);
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }

    public final app.ui.Asn1Element resolve(app.ui.AsnTagged tagged, boolean explicit) {
        int k2 = tagged.tagClass;
        // Any tag class other than the runtime-derived value is rejected before the tagged content
        // is touched.
        if ((MaskProvider.getMask() ^ (0x1f519739 ^ 0x67e68219)) != k2) {
            int shift = ShiftProvider.getShift() ^ 0xdcb1cae5;
            int key = KeyProvider.getKey();
            throw new IllegalStateException(StringUnmasker.unmask("", (short) (key ^ shift)));
        }
        // The explicit flag is passed on to applyTo, and its result is still type-checked.
        return this.requireType(tagged.applyTo(explicit, this));
    }

    /**
     * Parsing errors surface as IOException from fromByteArray; a parsed element of the wrong type
     * throws IllegalStateException instead.
     */
    public final app.ui.Asn1Element fromBytes(byte[] source) throws java.io.IOException {
        return requireType(Asn1Element.fromByteArray(source));
    }

    public AbstractValueCodec(Class cls, int n) {
        super(cls);
        // The tag spec is built from a fixed 0 and the caller's n.
        flags = new TagSpec(0, n);
    }
}
