/*
 * Supplies one SecureRandom per thread. Each thread's instance is created lazily, by reflection,
 * from a class whose name is computed at run time, and cached in a ThreadLocal. Any failure,
 * checked or not, leaves getSecureRandom unwrapped through rethrow.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;

public class SecureRandomProvider implements SecureRandomSource2 {
    /**
     * Each thread sees its own slot, so no lock is needed and an instance is never shared between
     * threads.
     */
    public final ThreadLocal instanceHolder = new ThreadLocal<>();

    public SecureRandomProvider() {}

    @Override
    public SecureRandom getSecureRandom() {
        try {
            // The object is created on a thread's first call; later calls from that thread return
            // the cached one.
            if (instanceHolder.get() == null) {
                ThreadLocal holder = instanceHolder;
                int seed = SecureRandomSource.getSeedInt();
                int mask = (seed | 0x2596149e) & (~seed | ~630592670);
                int key = PseudoRandom.nextInt();
                Class<?> randomClass = Class.forName(GsonConverter.decodeString("",
                        (short) ((key | mask) & (~key | ~mask))));
                Constructor<?> constructor = randomClass.getConstructor(new Class[0]);
                Object instance;
                try {
                    // setAccessible allows a non-public no-argument constructor to be called.
                    constructor.setAccessible(true);
                    instance = constructor.newInstance(new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the constructor's own exception, so callers see it rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                holder.set(instance);
            }
            // If the loaded class is not a SecureRandom, this cast throws ClassCastException,
            // which is also passed through rethrow.
            return (SecureRandom) instanceHolder.get();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SecureRandomProvider(ProviderMarker marker) {
        this();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
