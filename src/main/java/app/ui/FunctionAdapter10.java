/*
 * Adapts a Kotlin Function1 to the RxJava Function interface. apply passes its argument to
 * invokeInternal, which calls the wrapped function only when the method id modulo a seed-derived
 * value selects that branch.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter10<T1, R> implements Function<T1, R> {
    public final Function1<T1, R> function;

    public FunctionAdapter10(Function1<T1, R> function) {
        this.function = function;
    }

    /** Seed that ArgumentsProvider's hidden key reads under this name: a plain fixed value. */
    public static int getValueReady() { return 0; }

    private Object invokeInternal(int _methodId, Object... args) {
		// Any other remainder returns null without calling the function. The casts to T1 and R are
		// unchecked, so a wrong type fails only where a caller uses the value.
		switch (_methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 666:
				Object arg = args[0];
				return this.function.invoke((T1) arg);
		}
		return null;
	}

	@Override
    public final R apply(T1 arg) {
		return (R) invokeInternal(324444, new Object[]{arg});
	}

	public Object invoke(int _methodId, Object... args) {
		return invokeInternal(_methodId, args);
	}

}
