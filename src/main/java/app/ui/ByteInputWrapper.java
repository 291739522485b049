/*
 * Wraps a byte array and a constructed flag by passing both unchanged to the ContentsPrimitive
 * constructor.
 */
package app.ui;

public class ByteInputWrapper extends ContentsPrimitive {

    public ByteInputWrapper(byte[] value, boolean isConstructed) {
        super(value, isConstructed);
    }

}
