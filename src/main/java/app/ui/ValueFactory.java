/*
 * Codec whose decoding step wraps the bytes of the given DER octets as a DerPrintableString;
 * construction just forwards to the parent.
 */
package app.ui;

public
class ValueFactory extends AbstractValueCodec {
    public ValueFactory(Class sqlTypeClazz, int typeToSet) {
        super(sqlTypeClazz, typeToSet);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes derOctets) {
        return DerPrintableString.getInstance(derOctets.getBytes());
    }
}
