/*
 * Checked exception carrying an integer code, with an optional cause; the one-argument constructor
 * passes a null cause.
 */
package app.ui;

public class CodeException extends Exception {
    public final int code;

    public CodeException(int code){
        this(code, null);
    }

    public CodeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
