/*
 * Enumerates the objects that an Asn1InputStream reads from a byte array, keeping one object read
 * ahead. The constructor fills that look-ahead. Each nextElement returns the buffered object and
 * reads the next one, and a null read marks the end.
 */
package app.ui;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class Asn1Enumeration
        implements Enumeration {
    public Asn1InputStream es;
    public Object o;

    public Asn1Enumeration(byte[] arrby) {
        this.es = new Asn1InputStream(arrby, true);
        this.o = this.moveNext();
    }

    /**
     * A read failure is rethrown as the unchecked ChainedStateException, with the IOException as
     * its cause. Enumeration methods cannot throw checked exceptions.
     */
    private Object moveNext() {
        try {
            Object object = this.es.readObject();
            return object;
        } catch (IOException iOException) {
            throw new ChainedStateException(new StringBuilder(TextDecoder.decode("", (short) (SecureRandomSource3.nextIntFromGenerator() ^ (0x1e72a543 | 0x1e728036) & (~510829891 | ~510820406))))
                    .append(iOException).toString(), iOException);
        }
    }

    @Override
    public boolean hasMoreElements() {
        if (this.o == null) return false;
        return true;
    }

    @Override
    public Object nextElement() {
        Object o = this.o;
        if (o == null) throw new NoSuchElementException();
        // Reading before returning keeps o one object ahead of the caller, so hasMoreElements
        // never has to touch the stream.
        this.o = this.moveNext();
        return o;
    }
}
