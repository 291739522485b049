/*
 * Defines a checked exception that carries an integer code, with or without a cause.
 */
package app.ui;

public class ErrorCodeException extends Exception {

    public final int code;

    public ErrorCodeException(int code) {
        super();
        this.code = code;
    }

    public ErrorCodeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
