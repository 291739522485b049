/*
 * Focus listener for the new-PIN form. When focus changes, handleFocusChange marks the form
 * disabled while its field has focus and queues a NewPinFormNotifier on the view with the same
 * flag. The flag is written first, so the queued notifier runs after the current focus event and
 * reads the updated state. Only a reduced code of 5075 reaches this logic.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

public final class NewPinFocusListener implements View.OnFocusChangeListener {
    public final NewPinFormView view;
    public NewPinFocusListener(NewPinFormView view) { this.view = view; }

    private Object handleFocusChange(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5075: {
                android.view.View focusedView = (android.view.View) args[0];
                // Unboxing assumes args[1] is a non-null Boolean, which holds for the
                // onFocusChange path.
                boolean hasFocus = (Boolean) args[1];
                view.isDisabled = hasFocus;
                view.post(new NewPinFormNotifier(view, hasFocus));
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onFocusChange(android.view.View focusedView, boolean hasFocus) {
        handleFocusChange(428477, focusedView, hasFocus);
    }

    public Object dispatch(int code, Object... args) { return handleFocusChange(code, args); }
}
