/*
 * call sends a fixed code to dispatch, whose handled case returns SingleFactory.createSession();
 * unmatched codes give null. isFlagSet returns RootDetector.isTampered() unchanged.
 */
package app.ui;

import java.util.concurrent.Callable;

/**
 * Callable that forwards to dispatch().
 */
public final class DispatchCallable implements Callable<Object> {
	@Override
	public final Object call() {
		return dispatch(689933);
	}

	public Object invoke(int i, Object... argumentObjects) {
		return dispatch(i, argumentObjects);
	}

	private Object dispatch(int i, Object... argumentObjects) {
		switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
		case 867:
			return SingleFactory.createSession();
		}
		return null;
	}
	public static boolean isFlagSet() {
     return RootDetector.isTampered();
    }
}
