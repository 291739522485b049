/*
 * Click listener that forwards a click, together with its layout and guide item, to
 * LinkTextFormatter.onButtonClick. onClick sends a fixed code through handleClick, and the forward
 * happens only when the reduced code leaves a remainder of 4923, so any other remainder turns the
 * click into a no-op.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutClickListener2 implements View.OnClickListener {
    public final LinearLayout layout;
    public final ActivationGuideItem handler;
    public LayoutClickListener2(LinearLayout layout, ActivationGuideItem handler) { this.layout = layout; this.handler = handler; }

    private Object handleClick(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4923: {
                android.view.View view = (android.view.View) args[0];
                LinkTextFormatter.onButtonClick(layout, handler, view);
                return null;}}
        return null;
    }

    @Override
    public final void onClick(android.view.View view) {
        handleClick(146057, view);
    }

    /**
     * Entry point for any code and argument array; args[0] must be a View when case 4923 is
     * chosen.
     */
    public Object dispatch(int code, Object... args) { return handleClick(code, args); }
}
