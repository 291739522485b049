package app.ui;

/**
 * Illegal state exception that can carry a cause.
 */
public class ChainedStateException extends IllegalStateException {
    /**
     * Cause exception preserved for diagnostics.
     */
    public Throwable cause;

    /**
     * Creates a runtime-state exception with the provided message.
     */
    public ChainedStateException(final String message) {
        super(message);
    }

    /**
     * Returns the original cause if provided.
     */
    @Override public Throwable getCause() {
        return cause;
    }
    /**
     * Creates the exception and stores the cause by reference.
     */
    public ChainedStateException(final String message, final Throwable causeMy) {
        super(message);
        this.cause = causeMy;
    }
}
