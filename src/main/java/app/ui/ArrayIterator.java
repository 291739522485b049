/*
 * ArrayIterator walks an Object array from index zero upward and serves as both the Iterable and
 * its Iterator, so a for-each loop over it consumes one shared position.
 */
package app.ui;

import java.util.Iterator;

public class ArrayIterator implements Iterable, Iterator {
    /**
     * The array is kept as passed in, and the constructor does not check it for null.
     */
    public Object[] items = null;
    public int position = 0;

    public ArrayIterator(Object[] objArr) {
        this.items = objArr;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public Iterator iterator() {
        // Returns this same object, so a second loop starts wherever the first one stopped rather
        // than at index zero.
        return this;
    }

    @Override
    public Object next() {
        Object[] obj = this.items;
        int i = this.position;
        this.position = i + 1;
        return obj[i];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
