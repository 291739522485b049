package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 SET: an unordered collection of elements. The canonical (DER) form holds the elements sorted by their
 * DER encodings.
 */
public abstract class AbstractSequence extends Asn1Element {
    public final ASN1Convertible[] elements;
    public ASN1Convertible[] canonicalCache;

    public AbstractSequence() {
        this.elements = GrowableObjectArray.EMPTY_ARRAY;
        this.canonicalCache = this.elements;
    }

    public AbstractSequence(GrowableObjectArray vector, boolean doSort) {
        ASN1Convertible[] tmp = vector.toArrayShared().clone();
        if (doSort && tmp.length >= 2) {
            sort(tmp);
        }
        this.elements = tmp;
        this.canonicalCache = doSort || tmp.length < 2 ? tmp : null;
    }

    public AbstractSequence(boolean isSorted, ASN1Convertible[] elements) {
        this.elements = elements;
        this.canonicalCache = isSorted || elements.length < 2 ? elements : null;
    }

    public AbstractSequence(ASN1Convertible[] elements, ASN1Convertible[] sortedElements) {
        this.elements = elements;
        this.canonicalCache = sortedElements;
    }

    public int size() {
        return elements.length;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public int hashCode() {
        int hc = elements.length + 1;
        for (ASN1Convertible element : elements) {
            hc += element.toASN1Primitive().toCanonical().hashCode();
        }
        return hc;
    }

    @Override
    public boolean isEqualPrimitive(Asn1Element other) {
        if (!(other instanceof AbstractSequence)) {
            return false;
        }
        AbstractSequence that = (AbstractSequence) other;
        if (that.size() != size()) {
            return false;
        }
        AbstractSequence a = (AbstractSequence) toDerPrimitive(), b = (AbstractSequence) that.toDerPrimitive();
        for (int i = 0; i < a.elements.length; i++) {
            if (!a.elements[i].toASN1Primitive().matchesPrimitive(b.elements[i].toASN1Primitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Asn1Element toDerPrimitive() {
        if (canonicalCache == null) {
            ASN1Convertible[] sorted = elements.clone();
            sort(sorted);
            canonicalCache = sorted;
        }
        return new DerSet(true, canonicalCache);
    }

    @Override
    public Asn1Element toCanonical() {
        return toDerPrimitive();
    }

    /** Sorts by DER encoding, comparing octets as unsigned values, a shorter prefix first. */
    public static void sort(ASN1Convertible[] items) {
        final byte[][] keys = new byte[items.length][];
        Integer[] order = new Integer[items.length];
        for (int i = 0; i < items.length; i++) {
            keys[i] = derEncoding(items[i]);
            order[i] = i;
        }
        Arrays.sort(order, (x, y) -> compare(keys[x], keys[y]));
        ASN1Convertible[] copy = items.clone();
        for (int i = 0; i < items.length; i++) {
            items[i] = copy[order[i]];
        }
    }

    private static int compare(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int d = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (d != 0) {
                return d;
            }
        }
        return a.length - b.length;
    }

    private static byte[] derEncoding(ASN1Convertible item) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new DerWriter(out).writeObject(item.toASN1Primitive(), true);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot encode object added to SET", e);
        }
    }
}
