/*
 * Checked exception that carries an integer error code and can wrap a causing Throwable.
 */
package app.ui;

public class ErrorCodeException2 extends Exception {

	public final int code;

	public ErrorCodeException2(int code) {
		this.code = code;
	}

	public ErrorCodeException2(int code, Throwable throwable) {
		super(throwable);
		this.code = code;
	}
}
