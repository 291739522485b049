/*
 * Error carrying an integer code, with an optional cause or ActivationPayload; the code-only and
 * cause constructors leave errorInfo null.
 */
package app.ui;

public
class CodedException2 extends ErrorStatus {
    public ActivationPayload errorInfo;

    public CodedException2(int code) {
        super(code);
    }

    public CodedException2(int code, Throwable cause) {
        super(code, cause);
    }

    public CodedException2(int code, ActivationPayload errorInfo) {
        super(code);
        this.errorInfo = errorInfo;
    }
}
