package app.ui;

// The DER NULL value, tag 5 with empty contents.
public class EmptyBytesField extends Asn1Object {
    public static final EmptyBytesField INSTANCE = new EmptyBytesField();

    private static final byte[] EMPTY = new byte[0];

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.lengthOf(withTag, 0);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws java.io.IOException {
        out.writeEncoded(withTag, 5, EMPTY);
    }
}
