package app.ui;

import io.reactivex.functions.Action;

/**
 * Posts null to the counter LiveData of a {@link LoginViewModel11}.
 */
public final class PostNullAction implements Action {
	/**
	 * View model whose counter LiveData will be cleared.
	 */
	public final LoginViewModel11 source;

	/**
	 * Creates an action bound to a view model.
	 * @param sourceMy view model providing the counter LiveData
	 */
	public PostNullAction(final LoginViewModel11 sourceMy) {
		this.source = sourceMy;
	}

	@Override public final void run() {
			dispatch(446231);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchPrivate(id, args);
	}

	// The operation is selected by the id modulo a seed-derived divisor.
	private Object dispatchPrivate(int id, Object... args) {
		switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 6225:
				source.counterLiveData.postValue((Object)null);
				return null;
		}
		return null;	}
}
