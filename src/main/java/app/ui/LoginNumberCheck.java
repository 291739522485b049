/*
 * Callable that reports whether a push-TAN challenge carries a login number. The matching case
 * returns true for a non-null, non-empty sequence and false otherwise. call forwards a fixed code,
 * and the case is picked by its remainder against a seed-derived key; an unmatched code yields
 * null.
 */
package app.ui;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;

import java.util.concurrent.Callable;

public final class LoginNumberCheck implements Callable {
	public final PushTanChallenge challenge;

	@Override
	public final Object call() {
		return handleCall(9169);
	}

	public Object dispatch(int i, Object... args) {
		return handleCall(i, args);
	}

	private Object handleCall(int i, Object... args) {
		int seedXor = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (i % seedXor) {
			case 867: {
				CharSequence loginNumber = this.challenge.getLoginNumber();
				return !(loginNumber == null || loginNumber.length() == 0);
			}
		}
		return null;
	}

	public LoginNumberCheck(PushTanChallenge challenge) {
		this.challenge = challenge;
	}
}
