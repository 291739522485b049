/*
 * Subclass of Asn1OctetString3 that only forwards the bytes and the constructed flag.
 */
package app.ui;

public class ByteStreamReader extends Asn1OctetString3 {

    public ByteStreamReader(byte[] string, boolean isConstructed) {
        super(string, isConstructed);
    }
}
