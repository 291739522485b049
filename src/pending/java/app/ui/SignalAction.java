/*
 * A reactive Action that, when run, sends a fixed code through handle. Only one case in handle
 * does anything: it posts Unit to the view model's refreshSignal.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class SignalAction implements Action {
    public final LoginViewModel4 holder;

    @Override
    public final void run() {
        handle(778311);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public SignalAction(LoginViewModel4 viewModel) {
        holder = viewModel;
    }

    private Object handle(int code, Object... args) {
        // The divisor is a constant XORed with a seed, so which case a code reaches depends on
        // that seed, and a zero divisor would throw ArithmeticException. Any result other than
        // 6225 does nothing and returns null.
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                holder.refreshSignal.setValue(Unit.INSTANCE);
                return null;
            default:
                return null;
        }
    }
}
