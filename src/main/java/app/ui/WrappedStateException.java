package app.ui;

/**
 * IllegalStateException that keeps its cause in its own public field and reports that field from
 * getCause.
 */
public class WrappedStateException extends IllegalStateException {
	public Throwable cause;

	public WrappedStateException(String message, Throwable cause) {
		super(message);
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return this.cause;
	}
}
