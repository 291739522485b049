/*
 * Wraps a PushTanChallenge as a Callable; call sends a fixed opcode to a private dispatcher that
 * returns the stored challenge for one case and null otherwise.
 */
package app.ui;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;

import java.util.concurrent.Callable;

public final class ChallengeCallable implements Callable {
    public final PushTanChallenge challenge;

    public ChallengeCallable(PushTanChallenge pushTanChallenge) {
        this.challenge = pushTanChallenge;
    }

    @Override
    public final Object call() {
        return dispatchChallengeOps(25773);
    }

    public Object dispatchChallenge(int opcode, Object... args) {
        return dispatchChallengeOps(opcode,args);
    }

    private Object dispatchChallengeOps(int opcode, Object... args) {
        // The modulus mixes SecureRandomSource's seed with a constant, so that seed decides
        // whether opcode 25773 selects the challenge.
        int i = opcode % (SecureRandomSource.getSeedInt() ^ 0xda69ca01);
        if (i != 867) {
            return null;
        }
        return this.challenge;
    }
}
