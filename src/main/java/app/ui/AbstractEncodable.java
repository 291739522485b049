/*
 * Base for values that convert to an ASN.1 element: subclasses supply toASN1Primitive, and
 * equality, hashing and all four encoding methods here call it afresh each time and delegate to
 * the element it returns. Two objects are equal when their elements match, so hashCode is taken
 * from the element too.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractEncodable implements ASN1Convertible {

    @Override
    public abstract Asn1Element toASN1Primitive();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any ASN1Convertible is accepted, not only subclasses of this class, so equality depends
        // on content, not on class.
        if (!(o instanceof ASN1Convertible)) {
            return false;
        }
        return toASN1Primitive().matchesPrimitive(((ASN1Convertible) o).toASN1Primitive());
    }

    @Override
    public int hashCode() {
        return toASN1Primitive().hashCode();
    }

    public void encodeTo(OutputStream out) throws IOException {
        toASN1Primitive().encodeTo(out);
    }

    public byte[] getEncoded() throws IOException {
        // Buffers the default encoding in memory and returns its bytes; an IOException from the
        // element propagates unchanged.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        toASN1Primitive().encodeTo(bOut);
        return bOut.toByteArray();
    }

    public void encodeAs(OutputStream out, String encoding) throws IOException {
        toASN1Primitive().encodeAs(out, encoding);
    }

    public byte[] getEncoded(String encoding) throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        toASN1Primitive().encodeAs(bOut, encoding);
        return bOut.toByteArray();
    }
}
