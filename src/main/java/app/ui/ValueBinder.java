/*
 * ValueBinder is an AbstractValueCodec that picks an element from a source by asking an
 * Asn1Collection for its DER set.
 */
package app.ui;

public class ValueBinder extends AbstractValueCodec {
    public ValueBinder(Class cls, int i) {
        super(cls, i);
    }

    @Override
    public Asn1Element throwFromSource(Asn1Collection asn1Collection) {
        return asn1Collection.getDerSet();
    }
}
