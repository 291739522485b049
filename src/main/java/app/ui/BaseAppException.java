/*
 * Abstract unchecked exception base whose constructors hand an optional message and cause straight
 * to RuntimeException.
 */
package app.ui;

public abstract class BaseAppException extends RuntimeException {
    public BaseAppException() {
    }

    public BaseAppException(String str) {
        super(str);
    }

    public BaseAppException(String str, Throwable cause) {
        super(str, cause);
    }
}
