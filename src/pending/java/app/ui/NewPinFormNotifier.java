/*
 * Runnable that, when run, sets the loading state of the PIN form view's login-screen binding to
 * the captured flag.
 */
package app.ui;

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

public final class NewPinFormNotifier implements Runnable {

    public final NewPinFormView view;
    public final boolean enabled;

    public NewPinFormNotifier(NewPinFormView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        LoginScreenBinding2 sub = this.view.binding.loginScreen;
        // When the view has no login-screen binding, the run does nothing.
        if (sub != null) {
            sub.setLoading(this.enabled);
        }
    }
}
