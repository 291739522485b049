/*
 * Exposes SingleProvider4.provide as a Callable: call forwards a fixed id to dispatchInternal,
 * which returns the provider's result in case 867 and null for any other remainder.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableSupplier implements Callable {
    @Override
    public final Object call() {
        return dispatchInternal(233323);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }

    
    private Object dispatchInternal(int d, Object... args) {
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 867:
                return SingleProvider4.provide();
            default:
                return null;
        }
    }
}
