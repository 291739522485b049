/*
 * A Callable that returns ChallengeValidator.passThrough applied to the held challenge. call and
 * dispatch route through dispatchInternal, so any id that misses case 867 returns null.
 */
package app.ui;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;

import java.util.concurrent.Callable;

public final class PushTanChallengeCallable implements Callable {
    public final PushTanChallenge challenge;

    @Override
    public final Object call() {
        return (Object)this.dispatchInternal(158605);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchInternal(id, args);
    }

    public PushTanChallengeCallable(PushTanChallenge challenge) {
        this.challenge = challenge;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch(id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return ChallengeValidator.passThrough(challenge);
            default:
                return null;
        }
    }
}
