package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Delegates RxJava consumer callbacks to a Kotlin function reference.
 */
public final class CallbackConsumer11 implements Consumer {
	/**
	 * Kotlin function invoked with each consumed value.
	 */
	public final Function1 function;

	/**
	 * Creates a consumer bound to a Kotlin function reference.
	 * @param functionMy callback invoked with the consumed value
	 */
	public CallbackConsumer11(final Function1 functionMy) {
		this.function = functionMy;
	}

	@Override public final void accept(final Object p0) {
			dispatch(797439, p0);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchPrivate(id, args);
	}

	// The operation is selected by the id modulo a seed-derived divisor.
	private Object dispatchPrivate(int id, Object... args) {
		Function1 functionMy;
		switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 447:
				Object p0Mine = (Object)args[0];
				functionMy = (Function1) function;
				functionMy.invoke(p0Mine);
				return null;
		}
		return null;	}
}
