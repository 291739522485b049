/*
 * Models an ASN.1 EXTERNAL-style value made of an optional object identifier, an optional integer,
 * an optional descriptor element, a tag number and the tagged content. It is built either from
 * those parts directly or by walking a decoded collection. During that walk each optional part is
 * taken only when its type matches, in that order, and the last element must be a tagged object.
 * The tag number of that object is range-checked and chooses how its content is decoded. Encoding
 * and length delegate to a sequence supplied by a subclass, and equality and hashing combine all
 * five fields.
 */
package app.ui;

import java.io.IOException;

public abstract class AbstractTaggedObject extends Asn1Element {
    /**
     * Codec binding for this class; its key is mixed at class initialisation from SeedSource.
     */
    public static final AbstractValueCodec TYPE = new ProviderBinding(AbstractTaggedObject.class, SeedSource.nextSeed() ^ 0x8F7ADA6C);
    public ObjectIdentifier2 tagClass;
    public Asn1Element contentObject;
    public Asn1Integer tagValue;
    public Asn1Element innerObject;
    /**
     * Tag number of the content, kept within the range validateTagNo accepts; it also decides how
     * innerObject was parsed.
     */
    public int flags;

    @Override
    public int encodedLength(boolean z) {
        return getBaseSequence().encodedLength(z);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean z) throws IOException {
        // constructed EXTERNAL identifier (0x20 | 0x08)
        out.writeTag(z, 0x28);
        // Content comes from the same getBaseSequence that encodedLength measures, so the two stay
        // consistent.
        getBaseSequence().encodeTo(out, false);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element asn1Element) {
        if (this == asn1Element) {
            return true;
        }
        if (!(asn1Element instanceof AbstractTaggedObject)) {
            return false;
        }
        AbstractTaggedObject abstractTaggedObject = (AbstractTaggedObject) asn1Element;
        // Nullable fields compare through equalsNullSafe, so two missing values match; innerObject
        // is compared with matchesPrimitive rather than equals.
        return ObjectHelper.equalsNullSafe(tagClass, abstractTaggedObject.tagClass)
                && ObjectHelper.equalsNullSafe(tagValue, abstractTaggedObject.tagValue)
                && ObjectHelper.equalsNullSafe(contentObject, abstractTaggedObject.contentObject)
                && flags == abstractTaggedObject.flags
                && innerObject.matchesPrimitive(abstractTaggedObject.innerObject);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public Asn1Element toCanonical() {
        // A new QueryRequestBuilder is built from the current field values.
        return new QueryRequestBuilder(tagClass, tagValue, contentObject, flags, innerObject);
    }

    @Override
    public int hashCode() {
        int hashCodeNullSafe = ObjectHelper.hashCodeNullSafe(tagClass) ^ ObjectHelper.hashCodeNullSafe(tagValue);
        // Absent fields hash to 0 and all parts are XORed, so fields that compare equal under
        // isEqualPrimitive's null-safe checks contribute equally.
        return (hashCodeNullSafe ^ ObjectHelper.hashCodeNullSafe(contentObject)) ^ flags ^ innerObject.hashCode();
    }

    /**
     * Subclasses supply the sequence whose contents form this value's encoding and length.
     */
    public abstract Asn1Collection getBaseSequence();

    /**
     * The tag number is range-checked before parseTagged uses it to type-check the content, so an
     * out-of-range number throws before the content is examined.
     */
    public AbstractTaggedObject(ObjectIdentifier2 objectIdentifier2, Asn1Integer asn1Integer, Asn1Element asn1Element, int i, Asn1Element asn1Element2) {
        tagClass = objectIdentifier2;
        tagValue = asn1Integer;
        contentObject = asn1Element;
        flags = validateTagNo(i);
        innerObject = parseTagged(i, asn1Element2);
    }

    /**
     * The index i counts the elements consumed so far. For example, [OID, Integer, Tagged] takes
     * the OID (i = 1) and the integer (i = 2), then reaches the tagged element at index 2 and
     * passes the size check, because 3 == i + 1. For [X, Tagged], X becomes contentObject with i =
     * 1, and the size check passes, because 2 == 2.
     */
    public AbstractTaggedObject(Asn1Collection asn1Collection) {
        int i = 0;
        Asn1Element element = getElement(asn1Collection, 0);
        if (element instanceof ObjectIdentifier2) {
            tagClass = (ObjectIdentifier2) element;
            element = getElement(asn1Collection, 1);
            i = 1;
        }
        if (element instanceof Asn1Integer) {
            tagValue = (Asn1Integer) element;
            i++;
            element = getElement(asn1Collection, i);
        }
        if (!(element instanceof AsnTagged)) {
            contentObject = element;
            i++;
            element = getElement(asn1Collection, i);
        }
        // Exactly one element must remain after the optional ones; a fourth trailing element in
        // the example above fails here.
        if (asn1Collection.size() != i + 1) {
            // builds the error message
            short key = (short) (SeedGenerator.getSeedInt() ^ 0xFFFFE2B4);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.decode(codePoint);
                codes[index] = codec.encode(key + key + key + index + code);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        // This can only fail when the descriptor slot was filled, since otherwise the walk above
        // already stopped on a tagged element.
        if (!(element instanceof AsnTagged)) {
            // builds the error message
            int first = SeedState.getStateKey();
            short key = (short) (SeedState.getStateKey() ^ (0x41161000 ^ first));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.decode(codePoint);
                codes[index] = codec.encode((key ^ index) + code);
                index++;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        AsnTagged asnTagged = (AsnTagged) element;
        // The tag number is stored as flags and also selects the decoding in readObject.
        flags = validateTagNo(asnTagged.tagNo);
        innerObject = readObject(asnTagged);
    }

    /**
     * Accepts 0 up to an upper bound derived at run time from SeedTable; negatives and larger
     * values throw with the number appended to the message.
     */
    public static int validateTagNo(int i) {
        if (i >= 0 && i <= (SeedTable.getTableKey() ^ 0x78B715A2)) {
            return i;
        }
        // builds the error message
        short key = (short) (SeedState.getStateKey() ^ 0xB0F);
        short step = (short) (0x276F ^ SeedState.getStateKey());
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.decode(codePoint);
            short mask = KeyTable.keyTable[index % KeyTable.keyTable.length];
            int value = (key + key + index * step) ^ mask;
            codes[index] = codec.encode(value + code);
            index++;
        }
        throw new IllegalArgumentException(new String(codes, 0, index) + i);
    }

    /**
     * Tag 1 requires a bit-string element, and a second tag number derived at run time requires an
     * Asn1Node element. Any other number returns the element unchanged.
     */
    public static Asn1Element parseTagged(int i, Asn1Element asn1Element) {
        if (i == 1) {
            return AsnBitString.TYPE.requireType(asn1Element);
        }
        if (i == (SeedCounter.getCount() ^ 0x0F2D6EC6)) {
            return Asn1Node.TYPE.requireType(asn1Element);
        }
        return asn1Element;
    }

    /**
     * Returns the element at index i in primitive form, or throws IllegalArgumentException when
     * the collection has i or fewer elements; the parsing constructor relies on this to reject
     * collections that end before a tagged element.
     */
    public static Asn1Element getElement(Asn1Collection asn1Collection, int i) {
        if (asn1Collection.size() > i) {
            return asn1Collection.getObjectAt(i).toASN1Primitive();
        }
        // builds the error message
        int first = SeedTable.getTableKey() ^ 0x78B7628B;
        short key = (short) (first ^ SeedState.getStateKey());
        short offset = (short) (SeedState.getStateKey() ^ 0x5178);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
            index++;
        }
        throw new IllegalArgumentException(new String(codes, 0, index));
    }

    /**
     * Decodes a tagged element's content by its tag number, after checking its tag class. The
     * message prefix is built once up front and shared by both argument errors below.
     */
    public static Asn1Element readObject(AsnTagged asnTagged) {
        int i = asnTagged.tagClass;
        int i2 = asnTagged.tagNo;
        int expectedClass = SeedBuffer.getBufferKey() ^ 0xFAF7FDA2;
        int first = SeedGenerator.getSeedInt() ^ 0xBD04320C;
        int second = SeedBuffer.getBufferKey();
        short key = (short) (SeedBuffer.getBufferKey() ^ first);
        short offset = (short) (SeedBuffer.getBufferKey() ^ (second ^ 0x050867E8));
        // builds the error message
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.decode(codePoint);
            codes[index] = codec.encode(key + index + code + offset);
            index++;
        }
        String message = new String(codes, 0, index);
        // The tag class must equal a value derived at run time; a mismatch throws with the class
        // and number formatted by LabelFormatter.
        if (expectedClass != i) {
            throw new IllegalArgumentException(message + LabelFormatter.formatLabel(i, i2));
        }
        // Tag 0 content must be explicitly tagged; implicit tagging throws IllegalStateException
        // rather than IllegalArgumentException.
        if (i2 == 0) {
            if (asnTagged.isExplicit()) {
                ASN1Convertible obj = asnTagged.obj;
                // Uses the inner object directly when it is already an AbstractEncodable,
                // otherwise converts it first, then returns its primitive form.
                return (obj instanceof AbstractEncodable ? (AbstractEncodable) obj : obj.toASN1Primitive()).toASN1Primitive();
            }
            // builds the error message
            short stateKey = (short) (SeedSource.nextSeed() ^ 0xFFFFFC8A);
            int[] stateCodes = new int["".length()];
            CodePointCursor stateCursor = new CodePointCursor("");
            int stateIndex = 0;
            while (stateCursor.hasNext()) {
                int codePoint = stateCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.decode(codePoint);
                stateCodes[stateIndex] = codec.encode(stateKey + stateKey + stateIndex + code);
                stateIndex++;
            }
            throw new IllegalStateException(new String(stateCodes, 0, stateIndex));
        }
        if (i2 == 1) {
            // Tag 1 content is decoded implicitly as a bit string.
            return AsnBitString.decodeTagged(asnTagged, false);
        }
        // Only one more tag number, derived at run time, is accepted; its content is decoded
        // implicitly as an Asn1Node.
        if (i2 != (SeedValue.getValue() ^ 0x234E4C38)) {
            throw new IllegalArgumentException(message + LabelFormatter.formatLabel(i, i2));
        }
        return Asn1Node.decodeTagged(asnTagged, false);
    }
}
