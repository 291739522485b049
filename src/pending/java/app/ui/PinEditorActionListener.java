/*
 * Listens for editor actions on a PIN form field and clears the form's input when a key event with
 * a key code computed at runtime arrives. onEditorAction forwards its arguments to dispatchImpl,
 * which reduces the id by a runtime modulus. On a matching key it returns true to consume the
 * event; other events return false, and an id with no branch returns null.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

public final class PinEditorActionListener implements TextView.OnEditorActionListener {
    public final NewPinFormView formView;

    public PinEditorActionListener(NewPinFormView formView) {
        this.formView = formView;
    }

    private Object dispatchImpl(int methodId, java.lang.Object... args) {
        switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5039:
                android.widget.TextView v = (android.widget.TextView) args[0];
                int actionId = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];

                NewPinFormView view = formView;
                // A null event, as TextView passes for soft-keyboard actions, skips the clear and
                // returns false.
                if (event != null && event.getKeyCode() == (SaltSource.getSalt() ^ 0x234e4c78)) {
                    // With no callback on the binding, the key is still consumed, but nothing is
                    // cleared.
                    final var binding1 = view.binding.callback;
                    if (binding1 != null) {
                        binding1.clearInput();
                    }
                    return true;
                }
                return false;
        }
        return null;
    }

    public Object dispatch(int methodId, java.lang.Object... args) {
        return dispatchImpl(methodId, args);
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) dispatchImpl(702407, new java.lang.Object[]{v, actionId, event});
    }
}
