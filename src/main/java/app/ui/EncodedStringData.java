/*
 * BMP string type built from raw bytes or a char array, each handed directly to AbstractBmpString.
 */
package app.ui;

public class EncodedStringData extends AbstractBmpString {
    public EncodedStringData(byte[] data) {
        super(data);
    }

    public EncodedStringData(char[] value) {
        super(value);
    }
}
