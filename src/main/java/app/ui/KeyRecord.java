package app.ui;

/**
 * The curve description that KeyParams holds in place of a named-curve identifier: the sequence as read,
 * encoded back unchanged.
 */
public class KeyRecord extends AbstractEncodable {
    public final Asn1Collection sequence;

    public KeyRecord(Asn1Collection sequence) {
        this.sequence = sequence;
    }

    public static KeyRecord fromObject(Object obj) {
        if (obj instanceof KeyRecord) {
            return (KeyRecord) obj;
        }
        return obj != null ? new KeyRecord(Asn1Collection.getInstance(obj)) : null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        return sequence;
    }
}
