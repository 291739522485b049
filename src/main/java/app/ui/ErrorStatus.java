/*
 * Holds an integer status code, fixed at construction, plus an optional, reassignable throwable
 * cause.
 */
package app.ui;

public class ErrorStatus {
    public Throwable cause;
    public final int code;

    public ErrorStatus(int i) {
        this.code = i;
    }

    public ErrorStatus(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }
}
