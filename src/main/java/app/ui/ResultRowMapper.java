/*
 * Value codec that turns a primitive's raw bytes into an element through
 * ContentsPrimitive.fromContents.
 */
package app.ui;

public class ResultRowMapper extends AbstractValueCodec {

    public ResultRowMapper(Class type, int flags) {
        super(type, flags);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes value) {
        byte[] blob = value.getBytes();
        return ContentsPrimitive.fromContents(blob);
    }

}
