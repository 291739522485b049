/*
 * A Runnable that uses the same seed-keyed dispatch as the other wrappers. When the key's
 * remainder matches the handled case, it passes its PageContentBinding to
 * SettingsFragment.enableLayoutTransition; otherwise it does nothing.
 */
package app.ui;

import de.garmerex.phototan.settings.ui.SettingsFragment;

public final class SettingsRunnable implements Runnable {
    public final PageContentBinding settings;

    public SettingsRunnable(PageContentBinding var1) {
        settings = var1;
    }

    @Override
    public final void run() {
        dispatchCase(811519);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    private Object dispatchCase(int rawKey, Object... args) {
        switch (rawKey % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                SettingsFragment.enableLayoutTransition(settings);
                return null;
            default:
                return null;
        }
    }
}
