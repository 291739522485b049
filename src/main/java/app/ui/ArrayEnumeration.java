/*
 * Exposes the elements array of an Asn1Collection as a legacy Enumeration, handing the entries out
 * in index order. The public field i records the next index to return.
 */
package app.ui;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ArrayEnumeration
        implements Enumeration {
    /**
     * Index of the next element to hand out. It is public, so a write from outside changes what
     * the enumeration yields next.
     */
    public int i = 0;
    public final Asn1Collection set;

    public ArrayEnumeration(Asn1Collection asn1Collection) {
        this.set = asn1Collection;
    }

    @Override
    public boolean hasMoreElements() {
        return this.i < this.set.elements.length;
    }

    @Override
    public Object nextElement() {
        // The current index is read before advancing, so the element returned is the one at the
        // old index. Past the end, the method throws NoSuchElementException instead.
        int n = this.i;
        ASN1Convertible[] elements = this.set.elements;
        if (n < elements.length) {
            int n2 = n;
            // increments n2 without the + operator
            int advanced = 1;
            while (advanced != 0) {
                int combined = n2 ^ advanced;
                advanced = (n2 & advanced) << 1;
                n2 = combined;
            }
            // n2 now holds n + 1, so a cursor at 3 moves to 4 before elements[3] is returned.
            this.i = n2;
            return elements[n];
        }
        throw new NoSuchElementException();
    }
}
