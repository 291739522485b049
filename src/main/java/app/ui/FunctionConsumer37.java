/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept forwards the item to handleAccept, which
 * invokes the function only when the code modulo a key from SecureRandomSource.getSeedInt()
 * selects that case. Any other code returns null and does not invoke the function.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer37 implements Consumer {
	public final Function1 consumerFunction;

	@Override
	public final void accept(Object obj) {
		handleAccept(498567, obj);
	}

	public Object dispatch(int i, Object... args) {
		return handleAccept(i, args);
	}

	private Object handleAccept(int action, Object... args) {
		int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (action % key) {
			case 447: {
				Object item = (Object) args[0];
				this.consumerFunction.invoke(item);
				return null;
			}
		}
		return null;
	}

	public FunctionConsumer37(Function1 function) {
		this.consumerFunction = function;
	}
}
