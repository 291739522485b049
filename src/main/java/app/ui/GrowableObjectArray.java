package app.ui;

/**
 * Growable list of ASN.1 elements, used to collect the elements of a SEQUENCE or SET before it is built.
 */
public class GrowableObjectArray {
    public static final ASN1Convertible[] EMPTY_ARRAY = new ASN1Convertible[0];

    private ASN1Convertible[] elements;
    public int count;

    public GrowableObjectArray() {
        this(10);
    }

    public GrowableObjectArray(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = initialCapacity == 0 ? EMPTY_ARRAY : new ASN1Convertible[initialCapacity];
    }

    public void add(ASN1Convertible element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        if (count == elements.length) {
            ASN1Convertible[] grown = new ASN1Convertible[Math.max(elements.length, 8) * 2];
            System.arraycopy(elements, 0, grown, 0, count);
            elements = grown;
        }
        elements[count++] = element;
    }

    public ASN1Convertible get(int i) {
        if (i < 0 || i >= count) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + count);
        }
        return elements[i];
    }

    public int size() {
        return count;
    }

    /** The elements as an array of exactly {@link #size()} entries. */
    public ASN1Convertible[] toArrayShared() {
        if (count == 0) {
            return EMPTY_ARRAY;
        }
        if (count == elements.length) {
            return elements;
        }
        ASN1Convertible[] result = new ASN1Convertible[count];
        System.arraycopy(elements, 0, result, 0, count);
        return result;
    }

    /** A copy of the given element array. */
    public static ASN1Convertible[] shareArray(ASN1Convertible[] elements) {
        return elements.length < 1 ? EMPTY_ARRAY : elements.clone();
    }
}
