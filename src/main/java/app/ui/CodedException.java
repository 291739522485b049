/*
 * Exception that hands an integer code to ErrorStatus, optionally with a cause or with a message
 * kept in the public message field.
 */
package app.ui;

public class CodedException extends ErrorStatus {
    public String message;

    public CodedException(int cipherSuite) {
        super(cipherSuite);
    }

    public CodedException(int error, String message) {
        super(error);
        this.message = message;
    }

    public CodedException(int cipherSuite, Throwable cause) {
        super(cipherSuite, cause);
    }
}
