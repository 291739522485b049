/*
 * Click handler that clears the state of the bound panel's view model. onClick passes a fixed code
 * to handleClick, and the reset runs only when the reduced code leaves a remainder of 4923.
 * dispatch lets other callers pass any code with their own arguments.
 */
package app.ui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ActionClickListener implements View.OnClickListener {
    public final PanelLayout target;
    public ActionClickListener(PanelLayout target) { this.target = target; }

    private Object handleClick(int code, java.lang.Object... args) {
        // the call code is reduced by a runtime value to select the handler
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4923: {
                android.view.View view = (android.view.View) args[0];
                // Enter and exit calls are paired on both the normal and the throwing path, so the
                // monitoring callback never sees an unclosed click.
                Callback.onClick_enter(view);
                try {
                    BusyStateSource s = target.binding.viewModel;
                    // A binding with no view model yet simply skips the reset, and the click still
                    // completes.
                    if (s != null) s.reset();
                    Callback.onClick_exit();
                    return null;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    // The exit has already run before rethrowing, so the failure leaves the
                    // callback state balanced.
                    throw e;
                }
            }}
        return null;
    }

    @Override
    public final void onClick(android.view.View view) {
        handleClick(677385, view);
    }

    public Object dispatch(int code, Object... args) { return handleClick(code, args); }
}
