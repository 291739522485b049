/*
 * Creates an EscapeCodec whose tables come from a new ByteTableProvider.
 */
package app.ui;

public class AlgorithmHolder
    extends EscapeCodec
{
    public AlgorithmHolder()
    {
        super(new ByteTableProvider());
    }
}
