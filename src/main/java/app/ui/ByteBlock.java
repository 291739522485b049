/*
 * Passes the byte array and the flag straight to the Asn1OctetString2 constructor, adding nothing.
 */
package app.ui;

public class ByteBlock extends Asn1OctetString2
{
    public ByteBlock(byte[] string, boolean isExcluded)
    {
        super(string, isExcluded);
    }
}
