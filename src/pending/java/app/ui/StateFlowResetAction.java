/*
 * Action that updates the owner's MutableStateFlow of ServerConfig. It copies the current config
 * with one boolean set to false and one int set from computed constants, passes null for the other
 * copy parameters, and publishes the copy through a compare-and-set retry loop.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowResetAction implements Action {
	public final PhotoTanViewModel10 owner;

	@Override
	public final void run() {
		handleRun(545855);
	}

	public Object dispatch(int i, Object... args) {
		return handleRun(i, args);
	}

	private Object handleRun(int i, Object... args) {
		int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
		switch (i % key) {
			case 6225: {
				MutableStateFlow<ServerConfig> mutableFlow = this.owner.mutableState;
				ServerConfig currentConfig;
				ServerConfig newConfig;
				int seedMask = 0x4a4f2fb9;
				int sm2 = 0x4a4f2c56;
				// Retries until compareAndSet succeeds. If another update lands between getValue
				// and compareAndSet, the copy is rebuilt from the newer value instead of
				// overwriting it.
				while (true) {
					currentConfig = (ServerConfig) mutableFlow.getValue();
					newConfig = ServerConfig.copy(currentConfig, null, null, null, null, null, null, null,
												  null, null, false, ~1246702678 & seedMask | ~1246703545 & sm2, null);
					if (mutableFlow.compareAndSet(currentConfig, newConfig)) {
						break;
					}
				}
				return null;
			}
		}
		return null;
	}

	public StateFlowResetAction(PhotoTanViewModel10 owner) {
		this.owner = owner;
	}
}
