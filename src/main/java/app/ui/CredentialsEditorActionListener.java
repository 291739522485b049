/*
 * Handles the IME action of a credentials text field by telling the bound view model that input is
 * done, reaching the handler through an integer-keyed dispatcher.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

public final class CredentialsEditorActionListener implements TextView.OnEditorActionListener {
    public final CredentialsView credentialsView;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The dispatcher's result is unboxed to boolean, so the handled case's true marks the
        // event as consumed.
        return (Boolean) dispatchEditorAction(337119, textView, actionId, keyEvent);
    }

    public Object invoke(int id, Object... args) {
        return dispatchEditorAction(id, args);
    }

    public CredentialsEditorActionListener(CredentialsView credentialsView) {
        this.credentialsView = credentialsView;
    }

    private Object dispatchEditorAction(int id, Object... args) {
        // The divisor depends on SecureRandomSource.getSeedInt(), so the seed decides which case
        // an id reaches.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5039:
                {
                    TextView textView = (TextView) args[0];
                    ((Integer) args[1]).intValue();
                    KeyEvent keyEvent = (KeyEvent) args[2];
                    // The binding's view model may be unset, so it is checked before onImeDone is
                    // called; true is returned either way.
                    TanViewModel6 tanViewModel = this.credentialsView.binding.viewModel;
                    if (tanViewModel != null) {
                        tanViewModel.onImeDone();
                    }
                    return true;
                }
            default:
                return null;
        }
    }
}
