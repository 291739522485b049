/*
 * Focus listener that stores each new focus state in the form view's isLocked field and posts a
 * NewPinFormUpdater carrying the same state.
 */
package app.ui;

import android.view.View;

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView;

public final class NewPinFocusListener2 implements View.OnFocusChangeListener {
    public final NewPinFormView view;

    @Override
    public final void onFocusChange(View view, boolean z) {
        handleFocusChange(511497, view, z);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleFocusChange(i, objArr);
    }

    public NewPinFocusListener2(NewPinFormView newPinFormView) {
        this.view = newPinFormView;
    }

    private Object handleFocusChange(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5075:
                // dispatch callers must pass the View and then a Boolean; a missing element or a
                // wrong type throws, and a null Boolean fails on unboxing.
                View view = (View) objArr[0];
                boolean booleanValue = (Boolean) objArr[1];
                NewPinFormView newPinFormView = this.view;
                newPinFormView.isLocked = booleanValue;
                // The field is set at once, but the update is posted, so it runs later on the
                // view's message queue.
                newPinFormView.post(new NewPinFormUpdater(newPinFormView, booleanValue));
                return null;
            default:
                return null;
        }
    }
}
