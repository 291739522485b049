package app.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Hands the stored label and the emitter to {@link RegexValidator#validateAsync} when subscribed.
 */
public final class PayloadCompletable implements CompletableOnSubscribe {
    public final String parseAction;

    public PayloadCompletable(String parseAction) {
        this.parseAction = parseAction;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        dispatch(604747, emitter);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    // The branch is chosen by the code modulo a value derived from the runtime seed.
    private Object dispatch(int action, Object... args) {
        switch (action % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 7003: {
                CompletableEmitter completableEmitter = (CompletableEmitter) args[0];
                RegexValidator.validateAsync(this.parseAction, completableEmitter);
                return null;
            }
            default:
                return null;
        }
    }
}
