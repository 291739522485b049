/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept forwards the item with code 447, and
 * handleAccept invokes the function only when that code modulo a seed-derived key gives the
 * matching case. Otherwise it returns null without calling the function.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InvokeFunctionConsumer implements Consumer {
	public final Function1 consumerFunction;

	@Override
	public final void accept(Object obj) {
		handleAccept(447, obj);
	}

	public Object dispatch(int i, Object... args) {
		return handleAccept(i, args);
	}

	private Object handleAccept(int op, Object... args) {
		int b = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (op % b) {
			case 447: {
				Object a = (Object) args[0];
				this.consumerFunction.invoke(a);
				return null;
			}
		}
		return null;
	}

	public InvokeFunctionConsumer(Function1 function) {
		this.consumerFunction = function;
	}
}
