package app.ui;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
	public final PushTanService2 source;

	@Override
	public final Object call() {
		return this.handleCall(241625);
	}

	public Object dispatch(int i, Object... args) {
		return handleCall(i, args);
	}

	private Object handleCall(int i, Object... args) {
		int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (i % key) {
			case 867: {
				return source.pushTanProvider.provide();
			}
		}
		return null;
	}

	public ValueCallable(PushTanService2 source) {
		this.source = source;
	}
}
