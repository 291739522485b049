/*
 * Key listener for an OtpInputLayout. Each key event goes through dispatchImpl, and the matching
 * case clears the owner's input when its filled flag is set. That case returns false, so the event
 * is not consumed and still reaches the view's normal key handling.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventHandler implements View.OnKeyListener {
    public final OtpInputLayout owner;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Object obj = this.dispatchImpl(553063, view, i, keyEvent);
        return ((Boolean) obj).booleanValue();
    }

    public KeyEventHandler(OtpInputLayout otpInputLayout) {
        this.owner = otpInputLayout;
    }

    private Object dispatchImpl(int n, Object ... objectArray) {
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5131: {
                View view = (View)objectArray[0];
                int n2 = ((Integer)objectArray[1]).intValue();
                KeyEvent keyEvent = (KeyEvent)objectArray[2];
                OtpInputLayout layout = this.owner;
                // Input is cleared only when the owner reports filled; otherwise the key passes
                // through with nothing changed.
                if (layout.filled) {
                    OtpInputLayout.clearInput(layout);
                }
                return false;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }
}
