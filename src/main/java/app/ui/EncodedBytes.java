/*
 * Subclass of ByteArrayValue that hands its byte array and flag unchanged to the superclass.
 */
package app.ui;

public class EncodedBytes extends ByteArrayValue {
    public EncodedBytes(byte[] bytes, boolean z) {
        super(bytes, z);
    }
}
