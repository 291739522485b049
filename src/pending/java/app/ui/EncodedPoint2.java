/*
 * Adds nothing of its own and passes the bytes and flag straight to EncodedKeyBase.
 */
package app.ui;

public class EncodedPoint2 extends EncodedKeyBase
{

    public EncodedPoint2(byte abyte0[], boolean flag)
    {
        super(abyte0, flag);
    }
}
