package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapter wrapping a Kotlin {@link Function1} for RxJava Consumer callbacks.
 */
public final class FunctionConsumer31 implements Consumer {
	public final Function1 handler;
	public FunctionConsumer31(Function1 functionMy) {
		this.handler = functionMy;
	}

	@Override public final void accept(Object value) {
			dispatch(639701, value);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchPrivate(id, args);
	}

	// The operation is selected by the id modulo a seed-derived divisor.
	private Object dispatchPrivate(int id, Object... args) {
		Function1 functionMy;
		switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 447:
				Object valueMy = (Object)args[0];
				functionMy = (Function1) handler;
				functionMy.invoke(valueMy);
				return null;
		}
		return null;	}
}
