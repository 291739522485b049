package app.ui;

public class EncodedStringData extends BaseAsn1String {
    public EncodedStringData(byte[] data) {
        super(data);
    }

    public EncodedStringData(char[] value) {
        super(value);
    }
}
