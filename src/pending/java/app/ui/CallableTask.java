/*
 * A Callable that returns LoginUseCaseProvider.getLoginUseCase() when its fixed dispatch id maps
 * to selector 867, and null for any other selector.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable
{
    @Override
    public final Object call() {
        return dispatchImpl(0x1888b);
    }

    private Object dispatchImpl(int dispatchId, Object... params) {
        int selector = dispatchId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (selector) {
            case 867:
                return LoginUseCaseProvider.getLoginUseCase();
        }
        return null;
    }

    public Object dispatch(int dispatchId, Object... params) {
        return dispatchImpl(dispatchId, params);
    }
}
