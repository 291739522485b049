/*
 * Models a tagged ASN.1 value. Its explicitness records both the tagging mode and whether the
 * value was declared through a constructor or produced while reading an encoding. applyTo re-reads
 * the wrapped element as a given universal type, and which path it takes depends on that
 * explicitness. The createFromBytes and createIndefinite factories produce the parsed forms that
 * applyTo later resolves.
 */
package app.ui;

import java.io.IOException;

/**
 * ASN.1 tagged object: a tag class and number around one element, tagged explicitly (the element keeps its own
 * identifier) or implicitly (the tag replaces it).
 */
public abstract class AsnTagged extends Asn1Element {
    /**
     * DECLARED values come from the boolean constructors; PARSED values come from the static
     * factories used while reading an encoding.
     */
    public static final int DECLARED_EXPLICIT = 1;
    public static final int DECLARED_IMPLICIT = 2;
    public static final int PARSED_EXPLICIT = 3;
    public static final int PARSED_IMPLICIT = 4;
    public static final int CONTEXT_SPECIFIC = 0x80;

    public final int explicitness;
    public final int tagClass;
    public final int tagNo;
    public final ASN1Convertible obj;

    public AsnTagged(boolean explicit, int tagNo, ASN1Convertible obj) {
        this(explicit, CONTEXT_SPECIFIC, tagNo, obj);
    }

    public AsnTagged(boolean explicit, int tagClass, int tagNo, ASN1Convertible obj) {
        this(explicit ? DECLARED_EXPLICIT : DECLARED_IMPLICIT, tagClass, tagNo, obj);
    }

    public AsnTagged(int explicitness, int tagClass, int tagNo, ASN1Convertible obj) {
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        // Only the two class bits may be set, and not both may be clear: 0x40, 0x80 and 0xC0 pass,
        // while the universal class 0 and values such as 0x20 are refused.
        if (tagClass == 0 || (tagClass & 0xC0) != tagClass) {
            throw new IllegalArgumentException("invalid tag class: " + tagClass);
        }
        this.explicitness = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public boolean isExplicit() {
        return explicitness == DECLARED_EXPLICIT || explicitness == PARSED_EXPLICIT;
    }

    /** The element re-read as the universal type {@code type}, explicitly or implicitly tagged. */
    public Asn1Element applyTo(boolean declaredExplicit, AbstractValueCodec type) {
        if (declaredExplicit) {
            if (!isExplicit()) {
                throw new IllegalStateException("object implicit - explicit expected.");
            }
            return type.requireType(obj.toASN1Primitive());
        }
        // A declared explicit tag cannot be read implicitly, but parsed explicit forms still can,
        // because a one-element constructed body is encoded the same way in both modes.
        if (explicitness == DECLARED_EXPLICIT) {
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        Asn1Element primitive = obj.toASN1Primitive();
        switch (explicitness) {
            case PARSED_EXPLICIT:
                // The single parsed element is treated as the body of an implicitly tagged
                // constructed type, so it is wrapped back into a collection first.
                return type.throwFromSource(createCollection(primitive));
            case PARSED_IMPLICIT:
                if (primitive instanceof Asn1Collection) {
                    return type.throwFromSource((Asn1Collection) primitive);
                }
                return type.throwDecoded((PrimitiveBytes) primitive);
            default:
                return type.requireType(primitive);
        }
    }

    /** The element wrapped in a constructed collection, for implicit re-reading as a constructed type. */
    public abstract Asn1Collection createCollection(Asn1Element element);

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        if (!(other instanceof AsnTagged)) {
            return false;
        }
        AsnTagged that = (AsnTagged) other;
        if (tagNo != that.tagNo || tagClass != that.tagClass) {
            return false;
        }
        // Different explicitness values still match when both sides agree on isExplicit, e.g.
        // DECLARED_EXPLICIT against PARSED_EXPLICIT.
        if (explicitness != that.explicitness && isExplicit() != that.isExplicit()) {
            return false;
        }
        return obj.toASN1Primitive().matchesPrimitive(that.obj.toASN1Primitive());
    }

    @Override
    public int hashCode() {
        // Uses isExplicit rather than explicitness, so objects that are equal under
        // isEqualPrimitive get the same hash.
        return (tagClass * 7919) ^ tagNo ^ (isExplicit() ? 0x0F : 0xF0) ^ obj.toASN1Primitive().hashCode();
    }

    @Override
    public Asn1Element toDerPrimitive() {
        return new TaggedObject(explicitness, tagClass, tagNo, obj);
    }

    @Override
    public Asn1Element toCanonical() {
        return new ExplicitTaggedObject(explicitness, tagClass, tagNo, obj);
    }

    /** A tagged object read with definite length and primitive contents. */
    public static Asn1Element createFromBytes(int tagClass, int tagNo, byte[] contents) {
        return new ExplicitTaggedObject(PARSED_IMPLICIT, tagClass, tagNo, new PrimitiveBytes(contents));
    }

    /** A tagged object read with indefinite length from its constructed contents. */
    public static Asn1Element createIndefinite(int tagClass, int tagNo, GrowableObjectArray contents) {
        // With exactly one element, e.g. [0] around an INTEGER, the element is taken as explicitly
        // tagged. With zero or several elements, all of them become one implicit sequence.
        return contents.size() == 1
                ? new DerTaggedObject(PARSED_EXPLICIT, tagClass, tagNo, contents.get(0))
                : new DerTaggedObject(PARSED_IMPLICIT, tagClass, tagNo, new DerSequence(contents));
    }

    @Override
    public String toString() {
        return "[" + tagClass + "," + tagNo + "]" + obj;
    }
}
