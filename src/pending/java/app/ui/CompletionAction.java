/*
 * An RxJava Action that sends each run through dispatch. The case there that does the work calls
 * persistValue on the store of the held AccountSync, passing it a decoded string. Any other
 * reduced key does nothing and returns null.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class CompletionAction implements Action {
    /**
     * The AccountSync whose store is written when the action runs.
     */
    public final AccountSync holder;

    public CompletionAction(AccountSync accountSync) {
        this.holder = accountSync;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        dispatch(105849, new Object[0]);
    }

    public Object invoke(int method, Object... params) {
        return dispatch(method, params);
    }

    // Selects the operation by the key reduced modulo a runtime value
    private Object dispatch(int method, Object... params) {
        AccountSync accountSync;
        switch (method % (0xDA69CA01 ^ PseudoRandom.getInt())) {
            case 6225:
                accountSync = this.holder;
                // The string is decoded again on every run, and a null holder makes this line
                // throw a NullPointerException.
                accountSync.store.persistValue(WriterHelper.decodeString("", (short) (FocusRouter.createIntSeeded() ^ 13629)));
                return null;
            default:
                return null;
        }
    }
}
