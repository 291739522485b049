/*
 * Passes its byte array and constructed flag unchanged to AbstractOctetString.
 */
package app.ui;

public class ContentBitString
    extends AbstractOctetString
{
    public ContentBitString(
        byte[]  string,
        boolean forceConstructed)
    {
        super(string, forceConstructed);
    }
}
