/*
 * Error status made from an error code, plus either a RecordData detail, kept here, or a cause
 * passed to the parent.
 */
package app.ui;

public class ErrorCodeException4 extends ErrorStatus {
    /**
     * Stays null unless the detail constructor is used.
     */
    public RecordData detail;

    public ErrorCodeException4(int errorCode) {
        super(errorCode);
    }

    public ErrorCodeException4(int errorCode, RecordData detail) {
        super(errorCode);
        this.detail = detail;
    }

    public ErrorCodeException4(int errorCode, Throwable throwable) {
        super(errorCode, throwable);
    }
}
