/*
 * Runs one push-TAN challenge as a Callable that produces a Transaction. call() and dispatch()
 * both go through runStep, which picks a branch from the step number. The handled branch reads the
 * challenge's TAN text and has the fetcher's transactionSource parse it into a settings pair. It
 * then passes that pair and the challenge to the fetcher's challengeSource.
 */
package app.ui;

import de.garmerex.phototan.activation.common.model.PushTanChallenge;
import de.garmerex.phototan.transaction.common.model.Transaction;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class ChallengeTask implements Callable<Transaction> {

    public final PushTanChallenge challenge;

    public final PushTanTransactionFetcher service;

    public ChallengeTask(PushTanChallenge challenge, PushTanTransactionFetcher service) {
        this.challenge = challenge;
        this.service = service;
    }

    @Override
    public Transaction call() {
        return (Transaction) runStep(274833);
    }

    public Object dispatch(int step, Object... args) {
        return runStep(step, args);
    }

    private Object runStep(int __step, Object... args) {
        switch (__step % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                PushTanChallenge challenge1 = challenge;
                PushTanTransactionFetcher service1 = service;

                String challenge2 = challenge1.getTanChallenge();
                // A missing TAN text is parsed as an empty string instead of being passed on as
                // null.
                if (challenge2 == null) {
                    challenge2 = "";
                }

                OneSpanRepository tranSource = service1.transactionSource;
                Pair<CodecSettings, String> settings = tranSource.parseSettings(challenge2);


                TransactionBuilder challengeSource = service1.challengeSource;

                return challengeSource.resolve(settings, challenge1);
        }
        // Any step that the switch does not match yields null.
        return null;
    }
}
