/*
 * Handles a click on a panel field by clearing the busy state of the panel's view model. onClick
 * passes the view through a selector dispatch, and the handled case wraps the work in the Callback
 * enter and exit hooks.
 */
package app.ui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * The listener to handle clicks on the fields.
 */
public final class PinFieldClickListener implements View.OnClickListener {

    public PinFieldClickListener(PanelLayout view) {
        this.$this_with = view;
    }

    public final PanelLayout $this_with;

    @Override
    public final void onClick(View it) {
        dispatch(386815, it);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4923:
                {
                    View it = (View) args[0];
                    PanelLayout owner = $this_with;
                    Callback.onClick_enter(it);
                    // The exit hook sits in finally so it runs even when clearBusy throws, keeping
                    // each enter paired with an exit.
                    try {
                        BusyStateSource viewModel = owner.binding.viewModel;
                        // With no view model bound, the click does nothing beyond the two hooks.
                        if (viewModel != null) {
                            viewModel.clearBusy();
                        }
                        return null;
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            default:
                return null;
        }
    }
}
