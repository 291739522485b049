/*
 * A Callable whose call runs a keyed dispatch. When the remainder of its fixed key, taken against
 * a seed-derived modulus, matches the single handled case, it returns the
 * FromCallableSingleFactory instance; otherwise it returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableTask3 implements Callable {
    @Override
    public final Object call() {
        return dispatchCase(258229);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    private Object dispatchCase(int rawKey, Object... args) {
        switch (rawKey % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return FromCallableSingleFactory.getInstance();

            default:
                return null;
        }
    }

}
