/*
 * Focus listener for a PhotoTanInputView. onFocusChange passes the view and focus flag to
 * invokeSwitch, which on remainder 5075 tells the binding's view model that focus was gained.
 * Losing focus, or a null view model, does nothing.
 */
package app.ui;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final PhotoTanInputView holder;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        invokeSwitch(29981, view, hasFocus);
    }

    // Selects the action by the remainder of the call code
    private Object invokeSwitch(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 5075: {
                View view = (View) objArr[0];
                // Unboxes the hasFocus flag that was boxed into the varargs array.
                boolean booleanValue = (Boolean) objArr[1];
                PhotoTanInputView inputView = this.holder;
                if (booleanValue) {
                    ActivationViewModel3 viewModel = inputView.binding.viewModel;
                    // The binding may have no view model assigned yet; in that case the call is
                    // skipped.
                    if (viewModel != null) {
                        viewModel.onFocusGained();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeSwitch(i, objArr);
    }

    public FocusListener(PhotoTanInputView photoTanInputView) {
        this.holder = photoTanInputView;
    }
}
