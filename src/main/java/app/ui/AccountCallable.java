/*
 * Runs as a Callable that checks whether the owner's settings hold the account's login number,
 * applies options for it, then starts a push-TAN activation whose errors go to a mapper and are
 * finally swallowed. Both call() and dispatchCall go through dispatch, and any code outside the
 * handled branch returns null.
 */
package app.ui;

import de.garmerex.phototan.account.onespan.model.OneSpanAccount;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountCallable implements Callable<Object> {
    public final OneSpanAccount account;
    public final PushTanActivation owner;

    public AccountCallable(OneSpanAccount account, PushTanActivation owner) {
        this.account = account;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return dispatch(183511);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }

    // Selects the member to run by the remainder of the given code
    private Object dispatch(int i, Object... os) {
        // The divisor is computed at run time from SecureRandomSource's seed, so which branch a
        // code reaches depends on that value.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                {
                    String accountId = account.getLoginNumber();
                    if (owner.settings.isStored(accountId)) {
                        ConfigUpdater.INSTANCE.applyOptions(owner.settings, accountId, "", true,
                                MaskSeed.getSeedInt() ^ (~-423832159 & 0x69c60f87 | ~1774587783 & 0xe6bcd5a1), null);
                        Completable activationComplete = PushTanActivation.activateFor(owner, accountId);

                        // On an error, continue with the completable from the error mapper and ignore any further error.
                        Function1<Throwable, CompletableSource> errorMapper =
                                (Function1) new ErrorToCompletableMapper(owner, accountId);
                        // subscribe() without an observer leaves the caller of call() unable to
                        // wait for or see the activation's outcome.
                        activationComplete
                                .onErrorResumeNext(new CompletableMapper2((Function1) errorMapper))
                                .onErrorComplete()
                                .subscribe();
                    }
                    // Unit is returned whether or not the account was stored, so callers cannot
                    // tell which path ran.
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }
}
