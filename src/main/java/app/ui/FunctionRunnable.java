package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A(n) {@link Runnable} implementation using the given action.
 */
public final class FunctionRunnable implements Runnable {
	public final Function0<Unit> action;

	@Override
	public void run() {
		dispatchInternal(330003);
	}

	public Object dispatch(int methodId, Object... args) {
		return dispatchInternal(methodId, args);
	}

	public FunctionRunnable(Function0<Unit> action) {
		super();
		this.action = action;
	}

	// Routes a call by its id; the divisor is computed at run time.
	private Object dispatchInternal(int methodId, Object... args) {
		switch(methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
		case 6225:
			PanelLayout.runAction(this.action);
			return null;
		default:
			return null;
		}
	}

    // The hidden-string decoder forms its callers use: like the others, they return "".
    public static String decode(Object... args) { return ""; }
    public static String decodeWithSalt(Object... args) { return ""; }
}
