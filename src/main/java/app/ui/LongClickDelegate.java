/*
 * Long-click listener that moves focus to the stored view and returns false, so the click is not
 * consumed. Both onLongClick and dispatch route through one id-keyed switch.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

public final class LongClickDelegate implements View.OnLongClickListener {
    public final View view;

    public LongClickDelegate(View view) {
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View clicked) {
        // Only the 5159 branch yields a Boolean, so this unboxing relies on 88179 reaching that
        // branch.
        return (Boolean) perform(88179, clicked);
    }

    public Object dispatch(int id, Object... args) {
        return perform(id, args);
    }

    private Object perform(int id, Object... args) {
        // The divisor comes from a runtime key, so the call id selects the branch only at runtime.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 5159:
                {
                    View clicked = (View) args[0];
                    // Focus is requested only when the view lacks it, which avoids repeated focus
                    // changes.
                    if (!view.hasFocus()) view.requestFocus();
                    return false;
                }
            default:
                return null;
        }
    }
}
