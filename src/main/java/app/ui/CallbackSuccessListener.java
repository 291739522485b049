/*
 * Adapts a one-argument callback to the Play services OnSuccessListener. onSuccess forwards its
 * result with a fixed code to handle, which picks a branch from the code's remainder against a
 * seed-derived modulus.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment;

import kotlin.jvm.functions.Function1;

public final class CallbackSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public CallbackSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        this.handle(536746, data);
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5418: {
                // The result arrives as the first vararg. The callback must be non-null here,
                // because invoking a null one throws NullPointerException.
                Object data = args[0];
                this.callback.invoke(data);
                return null;
            }
            default:
                return null;
        }
    }
}
