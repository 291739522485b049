/*
 * Subclass of Asn1OctetString with no additions; its constructor forwards the bytes and preBuffer
 * flag.
 */
package app.ui;

public class SafeAsn1InputStream extends Asn1OctetString {
    public SafeAsn1InputStream(
            byte[] input, boolean preBuffer) {
        super(input, preBuffer);
    }
}
