/*
 * Concrete Asn1OctetString that adds nothing beyond the superclass constructor.
 */
package app.ui;

public class ByteArrayPrimitive
    extends Asn1OctetString
{

    public ByteArrayPrimitive(byte[] string, boolean clone)
    {
        super(string, clone);
    }

}
