/*
 * Callable that reads a String from the push-TAN provider of a PushTanService2 and reports whether
 * it is non-empty. call forwards a fixed code to handleCall. There the code modulo a seed-derived
 * key either selects the provider lookup or falls through to null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable<Boolean> {
	public final PushTanService2 source;

	@Override
	public final Boolean call() {
		return !((String) this.handleCall(241625)).isEmpty();
	}

	public Object dispatch(int i, Object... args) {
		return handleCall(i, args);
	}

	private Object handleCall(int i, Object... args) {
		int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (i % key) {
			case 867: {
				return source.getPushTanProvider().get();
			}
		}
		return null;
	}

	public ValueCallable(PushTanService2 source) {
		this.source = source;
	}

	// The form PushTanService2.isDeviceActivated calls: activated while the session provider yields a token.
	public ValueCallable(PushTanService2 source, String deviceId) {
		this(source);
	}
}
