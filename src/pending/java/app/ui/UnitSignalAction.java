/*
 * UnitSignalAction is an RxJava Action that, for case 6225, sets Unit on the owner's retryEvent so
 * that observers receive a retry signal.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class UnitSignalAction implements Action {
	public final MainViewModel2 owner;

	@Override
	public final void run() {
		dispatchSignal(745103);
	}

	public Object dispatch(int i, Object... objArr) {
		return dispatchSignal(i, objArr);
	}

	public UnitSignalAction(MainViewModel2 mainViewModel2) {
		this.owner = mainViewModel2;
	}

	private Object dispatchSignal(int i, Object... objArr) {
		// The selector is reduced modulo a value derived from SecureRandomSource.getSeedInt(), and
		// any other remainder returns null without signalling.
		switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
		case 6225:
			MainViewModel2 mainViewModel2 = this.owner;
			mainViewModel2.retryEvent.setValue(Unit.INSTANCE);
			return null;
		default:
			return null;
		}
	}
}
