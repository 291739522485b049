/*
 * Implements an RxJava Action that sets its owning SyncTask's enabled flag to true when the
 * dispatch selector matches. Every path returns null.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ResetFlagAction implements Action {
    public final SyncTask owner;
    @Override
    public final void run() {
        dispatchRun(388117);
    }

    public Object dispatch(final int what, final Object... args) {
        return dispatchRun(what, args);
    }
    public ResetFlagAction(final SyncTask syncTask) {
        this.owner = syncTask;
    }
    private Object dispatchRun(
            final int what,
            final Object... args) {
        // The labeled block lets the matching case leave the switch and the block together. Both
        // the default path and case 6225 fall through to the single return null.
        Label_0034:
        {
            switch(what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
                default:
                    break;
                case 6225:
                {
                    owner.enabled.set(true);
                    break Label_0034;
                }
            }
        }
        return null;
    }
}
