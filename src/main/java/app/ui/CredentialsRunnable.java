/*
 * Runnable whose matching case calls CredentialsView.updateRequiredState on the held view. run
 * sends a fixed code to handleRun, which picks the case from that code modulo a key from
 * SecureRandomSource.getSeedInt(); an unmatched code does nothing and returns null.
 */
package app.ui;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

public final class CredentialsRunnable implements Runnable {
	public final CredentialsView credentialsView;

	@Override
	public final void run() {
		handleRun(305097);
	}

	public Object dispatch(int i, Object... args) {
		return handleRun(i, args);
	}

	private Object handleRun(int i, Object... args) {
		int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (i % key) {
			case 6225: {
				CredentialsView.updateRequiredState(credentialsView);
				return null;
			}
		}
		return null;
	}

	public CredentialsRunnable(CredentialsView credentialsView) {
		this.credentialsView = credentialsView;
	}
}
