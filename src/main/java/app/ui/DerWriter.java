package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A special kind of {@link Asn1OutputStream stream} which writes objects in
 * Distinguished Encoding Rules.
 */
public class DerWriter extends Asn1OutputStream {
    /**
     * @param os the output stream to use
     */
    public DerWriter(OutputStream os) {
        super(os);
    }

    @Override
    public void writeObjects(ASN1Convertible[] objs) throws IOException {
        int length = objs.length;
        for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
            objs[i].toASN1Primitive().toDerPrimitive().encodeTo(this, true);
        }
    }

    @Override
    public void writeObject(Asn1Element obj, boolean withTag) throws IOException {
        obj.toDerPrimitive().encodeTo(this, withTag);
    }

    @Override
    public void writeObjectArray(Asn1Element[] objs) throws IOException {
        int length = objs.length;
        int i = 0;
        while (i < length) {
            objs[i].toDerPrimitive().encodeTo(this, true);
            i = (i & 1) + (i | 1);
        }
    }

    @Override
    public DerWriter asDerOutput() {
        return this;
    }
}
