/*
 * Runnable that CredentialsFocusListener posts. run sends a fixed code to dispatch, and when the
 * code reaches the handled case, dispatch calls CredentialsView.updateRequiredState with the
 * stored view.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

/**
 * Runnable that refreshes the CredentialsView state.
 */
public final class ViewRefreshTask implements Runnable {

	public final CredentialsView view;

	public ViewRefreshTask(CredentialsView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		dispatch(371513);
	}

	public Object invoke(int i, Object... argumentObjects) {
		return dispatch(i, argumentObjects);
	}

	private Object dispatch(int i, Object... argumentObjects) {
		// The branch depends on the code modulo a seed from SecureRandomSource xored with a
		// constant; any other remainder returns null.
		switch (i
				% (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {

		case 6225:
			CredentialsView.updateRequiredState(view);
			break;
		}
		return null;
	}
}
