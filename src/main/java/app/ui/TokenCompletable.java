/*
 * Completable source around one token. subscribe forwards the emitter to dispatch, whose case
 * passes the token and emitter to AccountNameValidator.emitValidation and returns null.
 */
package app.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TokenCompletable implements CompletableOnSubscribe {

    public final String token;

    public TokenCompletable(String token) {
        this.token = token;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        dispatch(654559, emitter);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Any other remainder does nothing, leaving the emitter unsignalled.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 7003:
                {
                    CompletableEmitter emitter = (CompletableEmitter) os[0];
                    AccountNameValidator.emitValidation(token, emitter);
                    return null;
                }
            default:
                return null;
        }
    }
}
