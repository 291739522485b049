/*
 * Adapts a BiometricAuthenticator to an RxJava Action. Both run and dispatch send an integer code
 * through handle, which may reset the target's biometric store.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ActionDispatcher implements Action {
    public final BiometricAuthenticator target;

    @Override
    public final void run() {
        handle(828123);
    }

    public Object dispatch(int arg, Object... args) {
        return handle(arg, args);
    }

    public ActionDispatcher(BiometricAuthenticator target) {
        this.target = target;
    }
    private Object handle(int arg, Object... args) {
        // Only a code whose remainder by the derived divisor is 6225 resets the store. Every other
        // code returns null and does nothing.
        switch (arg % (0xda69ca01 ^ KeyBase.value())) {
            case 6225:
                this.target.biometricStore.reset();
                return null;
            default:
                return null;
        }
    }
}
