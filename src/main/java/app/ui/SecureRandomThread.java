/*
 * Base for a background worker paced by a SecureRandom. start creates and runs one thread with a
 * PeriodicPoller for this instance. stop raises the current stop flag and drops the thread, so the
 * next start builds a new thread with a fresh flag. Subclasses supply work(), and the static
 * accessors give PeriodicPoller the stop flag and a randomized delay. The generator is built
 * reflectively in the static initializer, and any failure there is rethrown unchecked, so loading
 * the class fails.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SecureRandomThread {

    public static final SecureRandom random;
    public AtomicBoolean stopRequested = new AtomicBoolean(false);
    public Thread worker;

    public abstract void work();

    public synchronized void start(int timeout, int picture) {
        // Only one worker runs at a time. A start while a worker is recorded is ignored, even with
        // different timeout or picture values.
        if (this.worker == null) {
            // The flag is replaced rather than reset, so the flag given to a stopped thread stays
            // set.
            this.stopRequested = new AtomicBoolean(false);
            this.worker = new Thread(new PeriodicPoller(this, timeout, picture));
            this.worker.start();
        }
    }

    public synchronized void stop() {
        this.stopRequested.set(true);
        // Clearing worker does not wait for the thread to finish; it only allows the next start to
        // create a new one.
        this.worker = null;
    }

    private int computeJitter(int base) {
        int r = SecureRandomThread.random.nextInt(SeedHolder.getValue() ^ 0x8f7ada0c);
        int mask = RandomSource2.nextIntSeeded() ^ 0x3de1f7a;
        // The bound comes from SeedHolder and the divisor from float bits built from
        // RandomSource2, so the scale depends on those values. The quotient is truncated to int.
        r = (int) ((r + 0x50) * base / Float.intBitsToFloat(mask));
        return r;
    }

    public static int jitterOf(final SecureRandomThread instance, final int interval) {
        return instance.computeJitter(interval);
    }

    public static AtomicBoolean stopFlagOf(final SecureRandomThread instance) {
        return instance.stopRequested;
    }

    // The same accessors under the names PeriodicPoller uses.
    public static int jitteredDelay(final SecureRandomThread instance, final int interval) {
        return jitterOf(instance, interval);
    }

    public static AtomicBoolean getStopFlag(final SecureRandomThread instance) {
        return stopFlagOf(instance);
    }

    static {
        try {
            final int seed1 = 0x91fe43c ^ 0x3dc5d55 ^ 0xac3d1f9;
            final int seed2 = 0x3f312f7b ^ 0x5c6fa2e3 ^ 0x635ef1cc;
            final int mask1 = SeedState.getStateKey();
            final int mask2 = SeedState.getStateKey();
            // the random generator class is looked up by an encoded name
            final String key = MessagingRunnable.decryptToKey("", (short) (mask1 ^ seed1), (short) (mask2 ^ seed2));
            final Class<?> cls = Class.forName(key);
            final Class[] parameterTypes = new Class[0];
            final Object[] initargs = new Object[0];
            final Constructor<?> constructor = cls.getConstructor((Class<?>[]) parameterTypes);
            final Object instance;
            try {
                constructor.setAccessible(true);
                // The looked-up class needs a public no-argument constructor. An exception it
                // throws is unwrapped from InvocationTargetException and rethrown as itself.
                instance = constructor.newInstance(initargs);
            }
            catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            // Loading fails here if the looked-up class is not a SecureRandom.
            random = (SecureRandom) instance;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
