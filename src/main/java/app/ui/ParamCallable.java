/*
 * Defers a push-TAN response check until call runs: the four constructor values are kept as given
 * and passed to PushTanChallengeValidator.validateResponse, returning Unit when it completes; a
 * CodedError it throws propagates to the caller.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ParamCallable implements Callable {

    public final boolean flag;
    public final String text;
    public final String key;
    public final String value;

    public ParamCallable(boolean flag, String text, String key, String value) {
        this.flag = flag;
        this.text = text;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object call() throws CodedError {
        PushTanChallengeValidator.validateResponse(flag, text, key, value);
        return kotlin.Unit.INSTANCE;
    }
}
