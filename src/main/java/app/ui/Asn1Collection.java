/*
 * Holds an ordered array of ASN.1 convertible elements and presents it as a constructed ASN.1
 * value, with lookup by index, iteration, enumeration, a hash built from every element and
 * equality by position. getInstance accepts null, an existing collection, a convertible whose
 * primitive form is a collection, or encoded bytes parsed through SEQUENCE_TYPE, and rejects
 * anything else with IllegalArgumentException. toDerPrimitive and toCanonical hand the same
 * elements array to DerSetEncoder and EncodableSet. Subclasses supply four abstract conversions
 * into related element types.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public abstract class Asn1Collection extends Asn1Element implements Iterable {
    /**
     * Codec for universal tag number 16, the ASN.1 SEQUENCE tag; getInstance uses it to parse byte
     * arrays.
     */
    public static final AbstractValueCodec SEQUENCE_TYPE = new TypedConverter(Asn1Collection.class, 16);
    /**
     * Backing array read directly by every accessor, so valid indexes run from 0 to size() - 1,
     * and any write to it is seen by all views.
     */
    public ASN1Convertible[] elements;

    public Asn1Collection() {
        // Starts from the shared empty array, so size() is 0 and hashCode() is 1.
        this.elements = GrowableObjectArray.EMPTY_ARRAY;
    }

    public static Asn1Collection getInstance(Object obj) {
        // A null argument comes back as null rather than raising an error.
        if (obj == null || (obj instanceof Asn1Collection)) {
            return (Asn1Collection) obj;
        }
        if (obj instanceof ASN1Convertible) {
            // A convertible is accepted only when its primitive form is itself a collection;
            // otherwise control falls through to the error below.
            Asn1Element primitive = ((ASN1Convertible) obj).toASN1Primitive();
            if (primitive instanceof Asn1Collection) {
                return (Asn1Collection) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                // A parse failure becomes IllegalArgumentException with the parser's message
                // appended; a parse result that is not a collection fails the cast with
                // ClassCastException.
                return (Asn1Collection) SEQUENCE_TYPE.fromBytes((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException(TextDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x62B3)) + e.getMessage());
            }
        }
        // Builds the message prefix one code point at a time from seed-derived keys; obj is
        // non-null here, so the message can end with its class name.
        short mask = (short) (SeedGenerator2.getSeedInt() ^ 0x3C9);
        short step = (short) (SeedGenerator2.getSeedInt() ^ 0x4A5C);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int offset = mask + mask + index * step;
            codePoints[index] = codec.fromValue((key ^ offset) + value);
            index++;
        }
        throw new IllegalArgumentException(new String(codePoints, 0, index) + obj.getClass().getName());
    }

    @Override
    public int hashCode() {
        // Starts at size + 1 and walks from the last element to the first, multiplying by 257 and
        // XORing each element's primitive hash; one element with hash h gives (2 * 257) ^ h = 514
        // ^ h.
        int size = this.elements.length;
        int i = size + 1;
        while (--size >= 0) {
            i = (i * 257) ^ this.elements[size].toASN1Primitive().hashCode();
        }
        return i;
    }

    @Override
    public Iterator iterator() {
        return new Arrays.Iterator(this.elements);
    }

    public int size() {
        return this.elements.length;
    }

    public Enumeration getObjects() {
        return new ArrayEnumeration(this);
    }

    public ASN1Convertible getObjectAt(int index) {
        // Bounds are not checked here beyond the array's own ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return new DerSetEncoder(this.elements, false);
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        // Sizes must match, then elements are compared position by position on their primitive
        // forms; the same reference counts as equal without calling isEqualPrimitive.
        if (!(other instanceof Asn1Collection)) {
            return false;
        }
        Asn1Collection that = (Asn1Collection) other;
        int count = size();
        if (that.size() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Asn1Element p1 = this.elements[i].toASN1Primitive();
            Asn1Element p2 = that.elements[i].toASN1Primitive();
            if (p1 != p2 && !p1.isEqualPrimitive(p2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        int count = size();
        if (count == 0) {
            // An empty collection returns fixed text without walking any elements.
            return ThreatEntity.decodeText("", (short) (SeedCache.getSeedInt() ^ 0x856F), (short) (SeedCache.getSeedInt() ^ 0xF09F));
        }
        // For a non-empty collection a decoded prefix comes first, then the elements with a
        // decoded separator between each pair, then ']'; two elements give prefix, e0, separator,
        // e1, ']'.
        int seedMix = SecureRandomSource.getSeedInt() ^ 0x25961A92;
        short mask = (short) (SecureRandomSource.getSeedInt() ^ 0xE22E);
        short shift = (short) (SecureRandomSource.getSeedInt() ^ seedMix);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(mask + index + codec.toValue(codePoint) + shift);
            index++;
        }
        StringBuilder basicResult = new StringBuilder(new String(codePoints, 0, index));
        int i = 0;
        while (true) {
            basicResult.append(this.elements[i]);
            i++;
            if (i >= count) {
                return basicResult.append(']').toString();
            }
            int separatorMix = SeedProvider.getSeedInt() ^ 0xf2d7746;
            basicResult.append(StringUnmasker.unmask("", (short) (SeedGenerator2.getSeedInt() ^ separatorMix)));
        }
    }

    public Asn1Collection(GrowableObjectArray items) {
        // A null source is rejected with NullPointerException before any field is set.
        if (items == null) {
            short mask = (short) (SeedRegister.getSeedInt() ^ 0x9499);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNextCodePoint()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.fromValue((index ^ mask) + codec.toValue(codePoint));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.elements = items.toArrayShared();
    }

    public Asn1Collection(ASN1Convertible item) {
        // A single non-null element becomes a one-slot array; null is rejected with
        // NullPointerException.
        if (item != null) {
            this.elements = new ASN1Convertible[]{item};
            return;
        }
        int seedMix = SeedMixer.getCachedInt() ^ 0x8748C251;
        short mask = (short) (SeedCache.getSeedInt() ^ 0xCAE4);
        short shift = (short) (SeedCache.getSeedInt() ^ seedMix);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(mask + index + codec.toValue(codePoint) - shift);
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    @Override
    public Asn1Element toCanonical() {
        return new EncodableSet(this.elements, false);
    }

    public Asn1Collection(ASN1Convertible[] elements, boolean dontCloneElements) {
        // When the flag is true the array goes through GrowableObjectArray.shareArray; when false
        // the caller's array is stored as is, so later writes by the caller show through.
        this.elements = dontCloneElements ? GrowableObjectArray.shareArray(elements) : elements;
    }

    /**
     * Converts each element with Asn1Node.getInstance into a new array of the same length and
     * order.
     */
    public Asn1Node[] getElementArray() {
        int count = size();
        Asn1Node[] result = new Asn1Node[count];
        int i = 0;
        while (i < count) {
            result[i] = Asn1Node.getInstance(this.elements[i]);
            i++;
        }
        return result;
    }

    /**
     * Same walk as getElementArray, converting each element with AsnBitString.getInstance.
     */
    public AsnBitString[] convertElements() {
        int count = size();
        AsnBitString[] result = new AsnBitString[count];
        int i = 0;
        while (i < count) {
            result[i] = AsnBitString.getInstance(this.elements[i]);
            i++;
        }
        return result;
    }

    public abstract AbstractTaggedObject getDerSequence();

    public abstract AbstractSequence getDerSet();

    public abstract AsnBitString getEncodableArray();

    public abstract Asn1Node getRawArray();
}
