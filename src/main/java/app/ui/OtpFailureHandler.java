package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment;

public final class OtpFailureHandler implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        perform(38270, exception);
    }

    public Object dispatch(int id, Object... args) {
        return perform(id, args);
    }

    private Object perform(int id, Object... args) {
        // The divisor comes from a runtime key, so the call id selects the branch only at runtime.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 5062:
                timber.log.Timber.e((Exception) args[0]);
                return null;
            default:
                return null;
        }
    }
}
