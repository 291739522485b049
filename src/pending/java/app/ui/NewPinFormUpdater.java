package app.ui;

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

/**
 * Passes the stored flag to the form's screen binding when one is set.
 */
public final class NewPinFormUpdater implements Runnable {

    public final NewPinFormView formView;
    public final boolean enabled;

    public NewPinFormUpdater(NewPinFormView view, boolean enabled) {
        this.formView = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        handle(794915);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        // The selector is reduced against a runtime key; only the matching case does any work
        switch (i % (0xda69ca01 ^ SwitchKey.get())) {
            case 6225:
                {
                    NewPinFormView view = formView;
                    boolean enabled = this.enabled;

                    LoginScreenBinding2 binding = view.binding.loginScreen;

                    if (binding != null) {
                        binding.setVisible(enabled);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
