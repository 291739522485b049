package app.ui;

import java.io.IOException;

/**
 * IOException that carries an optional cause.
 */
public class WrappedIOException extends IOException
{
    public Throwable cause;

    /**
     * constructor with a message
     *
     * @param message message string.
     */
    public WrappedIOException(String message)
    {
        super(message);
    }

    /**
     * constructor with message and cause
     *
     * @param message message string.
     * @param cause Throwable to be wrapped.
     */
    public WrappedIOException(String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    /**
     * get cause (Throwable)
     *
     * @return the Throwable wrapped by this exception.
     */
    @Override
    public Throwable getCause()
    {
        return cause;
    }
}
