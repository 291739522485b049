/*
 * An ErrorStatus with a code and either a cause or an ActivationPayload in detail; detail stays
 * null unless the payload constructor sets it.
 */
package app.ui;

public class ProcessFailure extends ErrorStatus {
    public ActivationPayload detail;

    public ProcessFailure(int code) {
        super(code);
    }

    public ProcessFailure(int code, ActivationPayload payload) {
        super(code);
        this.detail = payload;
    }

	public ActivationPayload getDetail() {
		return detail;
	}

    public ProcessFailure(int code, Throwable cause) {
        super(code, cause);
    }
}
