/*
 * Adapts an RxJava Action so that running it puts the owning LoginViewModel11 into its loading
 * state. run and dispatch both go through handle, which reduces the selector modulo a seed-derived
 * divisor.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class SetFlagAction implements Action {
    public final LoginViewModel11 owner;

    public SetFlagAction(LoginViewModel11 owner) {
        this.owner = owner;
    }

    private Object handle(int i, Object... argv) {
        switch (i % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 6225:
                // Sets the owner's loading value to true. Every other remainder leaves state
                // unchanged and returns null.
                owner.isLoading().setValue(true);

                return null;
            default:
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        handle(255285, new Object[0]);
    }

    public Object dispatch(int i, Object... argv) {
        return handle(i, argv);
    }
}
