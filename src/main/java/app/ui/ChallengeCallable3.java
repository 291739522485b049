/*
 * Holds a PushTanChallenge for use as a Callable. call routes a fixed operation code through
 * dispatch, which reduces it modulo a seed-derived divisor. It returns the stored challenge only
 * when the remainder selects that case, and null otherwise.
 */
package app.ui;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;

import java.util.concurrent.Callable;

public final class ChallengeCallable3 implements Callable {
    public final PushTanChallenge challenge;

    @Override
    public final Object call() {
        return this.dispatch(424269);
    }

    public Object dispatch(int operation, Object... arguments) {
        return this.getChallenge(operation, arguments);
    }

    public ChallengeCallable3(PushTanChallenge challenge) {
        this.challenge = challenge;
    }

    private Object getChallenge(int operation, Object... arguments) {
        // The divisor depends on SecureRandomSource.getSeedInt, so which case a given code reaches
        // follows that value.
        switch (operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                PushTanChallenge challenge = this.challenge;
                return challenge;
            default:
                return null;
        }
    }
}
