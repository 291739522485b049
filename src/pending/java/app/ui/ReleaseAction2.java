package app.ui;

import io.reactivex.functions.Action;

public final class ReleaseAction2 implements Action {

    public final TanRequestHandler owner;

    @Override
    public final void run() {
        // run discards the result, so only the side effect of the matching case matters here.
        dispatch(255285);
    }

    /**
     * The same dispatch is reachable with any selector. The args are accepted but no case reads
     * them.
     */
    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ReleaseAction2(TanRequestHandler owner) {
        this.owner = owner;
    }

    // the step runs only when the selector maps to it under the runtime key
    private Object dispatch(int selector, Object... args) {
        // Java's % takes the sign of the selector. A divisor of zero from this key throws
        // ArithmeticException.
        switch (selector % (0xda69ca01 ^ DispatchKey.nextIntSeeded())) {
            case 6225: {
                // The flag is cleared only when the session is inactive. An active session leaves
                // it untouched.
                if (!owner.tanSession.isActive()) {
                    owner.isTanEnabled.set(false);
                }
                return null;
            }
            default:
                return null;
        }
    }

}
