/*
 * Wraps a byte array in the octet-string base, passing the clone flag on as given.
 */
package app.ui;

public class ByteArrayParams extends OctetStringBase {
    public ByteArrayParams(byte[] input, boolean clone) {
        super(input, clone);
    }
}
