/*
 * Writes ASN.1 objects through DerWriter, first turning each one into its canonical form with
 * toCanonical, so whatever is written through it goes out in that form. Both array writers pass
 * true for the header flag on every element. The single-element writer passes the caller's flag
 * through unchanged.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class DerOutputStream
        extends DerWriter {
    public DerOutputStream(
            OutputStream stream) {
        super(stream);
    }

    @Override
    public void writeObjects(
            ASN1Convertible[] objs)
            throws IOException {
        // Each convertible is first reduced to its primitive, then made canonical; a null array or
        // null element throws NullPointerException.
        for (int i = 0; i != objs.length; i++) {
            objs[i].toASN1Primitive().toCanonical().encodeTo(this, true);
        }
    }

    @Override
    public void writeObject(
            Asn1Element element, boolean withHeader)
            throws IOException {
        // Only this overload lets the caller leave the header out.
        element.toCanonical().encodeTo(this, withHeader);
    }

    @Override
    public void writeObjectArray(
            Asn1Element[] objs)
            throws IOException {
        for (int i = 0; i != objs.length; i++) {
            objs[i].toCanonical().encodeTo(this, true);
        }
    }

    @Override
    public DerOutputStream unwrap() {
        // Returns this instance with its concrete type.
        return this;
    }
}
