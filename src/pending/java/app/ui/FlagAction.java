/*
 * RxJava Action that, when run, passes its stored boolean to LoginViewModel4.setFlag.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class FlagAction implements Action {

    public final boolean flag;

    @Override // io.reactivex.functions.Action
    public final void run() {
        handle(39433, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public FlagAction(boolean z) {
        this.flag = z;
    }

    /**
     * The flag is set only when the code's remainder against the SecureRandomSource divisor is
     * 6225; otherwise nothing happens.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                LoginViewModel4.setFlag(flag);
                return null;
            default:
                return null;
        }
    }
}
