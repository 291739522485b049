/*
 * Wraps another InputStream together with a mutable remaining count for subclasses to use.
 * setWrappedFlag toggles the wrapped stream only when it is a LookaheadInputStream; for any other
 * stream it has no effect.
 */
package app.ui;

import java.io.InputStream;

public abstract class WrappedInput
    extends InputStream
{
    public final InputStream input;
    public int remaining;

    public WrappedInput(InputStream input, int remaining)
    {
        this.input = input;
        this.remaining = remaining;
    }

    public void setWrappedFlag(boolean flag){
        InputStream input = this.input;
        if(input instanceof LookaheadInputStream)
            ((LookaheadInputStream)input).setEnabled(flag);
    }
}
