package app.ui;

import de.garmerex.phototan.settings.ui.SettingsFragment;

/**
 * Sets the settings fragment's toggle to checked.
 */
public final class ToggleSettingRunnable implements Runnable {
	/**
	 * Fragment whose toggle UI is updated.
	 */
	public final SettingsFragment fragment;

	/**
	 * Creates a runnable bound to a settings fragment.
	 *
	 * @param fragmentMy settings fragment providing the toggle UI
	 */
	public ToggleSettingRunnable(final SettingsFragment fragmentMy) {
		this.fragment = fragmentMy;
	}

	@Override public final void run() {
			dispatch(554157);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchPrivate(id, args);
	}

	// The operation is selected by the id modulo a seed-derived divisor.
	private Object dispatchPrivate(int id, Object... args) {
		switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
			case 6225:
				fragment.getToggle().setChecked(true);
				return null;
		}
		return null;	}
}
