/*
 * Handles focus changes by sending a fixed code, the view and the focus flag to dispatch. When
 * that code reaches the handled case, dispatch stores the flag in the CredentialsView's
 * passwordRequired field and posts a ViewRefreshTask to the same view. The public invoke method
 * exposes the same dispatch for any code.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

/**
 * Focus listener for a CredentialsView.
 * Stores the focus state and posts a refresh of the view.
 */
public final class CredentialsFocusListener implements View.OnFocusChangeListener {

	public final CredentialsView view;

	public CredentialsFocusListener(CredentialsView view) {
		this.view = view;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		dispatch(328853, view, hasFocus);
	}

	public Object invoke(int i, Object... argumentObjects) {
		return dispatch(i, argumentObjects);
	}

	private Object dispatch(int i, Object... argumentObjects) {
		// The case is picked by the code modulo a runtime seed from SecureRandomSource xored with
		// a constant, so which branch runs depends on that seed; unmatched codes do nothing and
		// return null.
		switch (i
				% (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {

		case 5075:
			View focusedView = (View) argumentObjects[0];
			boolean hasFocus = ((Boolean) argumentObjects[1]).booleanValue();
			view.passwordRequired = hasFocus;
			// Posting queues the refresh on the view instead of running it inside the focus
			// callback, and the flag it reads has already been set on the line above.
			view.post(new ViewRefreshTask(view));
			break;
		}
		return null;
	}
}
