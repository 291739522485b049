package app.ui;

public class ByteInputWrapper extends AsnOctetString {

    public ByteInputWrapper(byte[] value, boolean isConstructed) {
        super(value, isConstructed);
    }

}
