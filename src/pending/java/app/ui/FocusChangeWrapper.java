package app.ui;

import android.view.View;

public final class FocusChangeWrapper implements View.OnFocusChangeListener {
    public final OtpInputLayout target;

    public FocusChangeWrapper(OtpInputLayout otpInputLayout) {
        this.target = otpInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        dispatchCase(79793, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5075:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                OtpInputLayout.onBoxFocusChanged(this.target, view, booleanValue);
                return null;
            default:
                return null;
        }
    }
}
