/*
 * Runnable that, when run, makes LoginFragment.navigateFrom navigate the stored fragment with the
 * stored directions, so the navigation can be passed to anything that executes Runnables.
 */
package app.ui;

import androidx.navigation.NavDirections;

import de.garmerex.phototan.login.ui.LoginFragment;

public final class LoginNavigationTask implements Runnable {
    public final LoginFragment fragment;
    public final NavDirections directions;
    @Override
    public final void run() {
        LoginFragment.navigateFrom(fragment, directions);
    }

    public LoginNavigationTask(LoginFragment fragment, NavDirections directions) {
        this.fragment = fragment;
        this.directions = directions;
    }
}
