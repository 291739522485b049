/*
 * Completable source that, on subscription, passes its stored session id and payload together with
 * the emitter to LinkValidator.emitResult, reaching that call through an integer-keyed dispatcher.
 */
package app.ui;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class TokenSubmitter implements CompletableOnSubscribe {
    public final String sessionId;
    public final String payload;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // Nothing in this class signals the emitter itself; completion or error is left to
        // LinkValidator.emitResult, if the dispatcher reaches it.
        dispatchSubscribe(247761, emitter);
    }

    public Object invoke(int id, Object... args) {
        return dispatchSubscribe(id, args);
    }

    public TokenSubmitter(String sessionId, String payload) {
        this.sessionId = sessionId;
        this.payload = payload;
    }

    private Object dispatchSubscribe(int id, Object... args) {
        // The divisor depends on SecureRandomSource's seed, which decides whether an id reaches
        // the handled case.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 7003:
                {
                    CompletableEmitter emitter = (CompletableEmitter) args[0];
                    LinkValidator.emitResult(this.sessionId, this.payload, emitter);
                    return null;
                }
            default:
                return null;
        }
    }
}
