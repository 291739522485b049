/*
 * Forwards key events to the host view through dispatch. When the operation code modulo a
 * seed-derived divisor is 5131, the key code is stored in host.state and false is returned. The
 * event is therefore not marked as consumed, and other handling continues.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final PhotoTanInputView host;

    public KeyListenerAdapter(PhotoTanInputView host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return (Boolean) dispatch(486647, view, keyCode, event);
    }

    // selects the action from the operation code
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5131: {
                View v = (View) args[0];
                int k = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                host.state = k;
                return false;
            }
            default:
                return null;
        }
    }

    public Object callDispatch(int seed, Object... args) {
        return dispatch(seed, args);
    }
}
