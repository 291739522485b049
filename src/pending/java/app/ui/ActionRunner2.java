/*
 * Runs AccountMarketingViewModel.runDispatch as an RxJava Action: run passes a fixed id to
 * dispatchInternal, and only case 6225 makes that call; every other remainder does nothing and
 * returns null.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ActionRunner2 implements Action {
    @Override
    public final void run() {
        dispatchInternal(147359);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }

    
    private Object dispatchInternal(int d, Object... args) {
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 6225:
                AccountMarketingViewModel.runDispatch();
                return null;
            default:
                return null;
        }
    }
}
