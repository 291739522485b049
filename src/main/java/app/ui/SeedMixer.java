/*
 * Produces pseudo-random values from a 64-bit state. Each mixState call adds a fixed constant to
 * the state, then scrambles a copy with two xor-shift-multiply rounds and a final xor-shift.
 * getCachedLong and getCachedInt fill cachedLong once using double-checked locking on lock and the
 * volatile initialized flag, and later calls return the stored value.
 */
package app.ui;

public class SeedMixer {
    /**
     * Advanced by every mixState call; mixState takes no lock itself.
     */
    public static long state = 216266204971393618L;
    /**
     * Volatile so the check outside the lock sees the write made inside it.
     */
    public static volatile boolean initialized = false;
    public static long cachedLong = 1L;
    public static final Object lock = new Object();

    public static long mixState() {
        long a = state;
        long b = -7046029254386353131L;
        // adds b to a using only bitwise carries
        while (b != 0) {
            long t = (a & b) << 1;
            a = a ^ b;
            b = t;
        }
        state = a;
        long z = state;
        z = (z ^ (z >> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >> 27)) * 0x94D049BB133111EBL;
        if (SeedMixer.class.isAnonymousClass()) {
            // SeedMixer is a named top-level class, so isAnonymousClass is false and the result
            // always comes from the shift by 31 below.
            return z ^ (z >> 25);
        }
        return z ^ (z >> 31);
    }

    public static long getCachedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // parseInt always throws here, so the value is seeded in the catch branch
                    try {
                        Integer.parseInt("nonint");
                        cachedLong = 1L;
                    } catch (Exception __) {
                        long init = 0;
                        // The loop runs ten times, for init 864 through 873, and only the last
                        // result is kept.
                        for (init = 1L + 863; init < 874; init += 1) {
                            cachedLong = mixState();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedLong;
    }

    public static int getCachedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // parseInt always throws here, so the value is seeded in the catch branch
                    try {
                        Integer.parseInt("nonint");
                        cachedLong = 1L;
                    } catch (Exception __) {
                        long init = 0;
                        // This loop also runs ten times, 862 through 871, so whichever getter runs
                        // first caches the same value if nothing advanced state earlier.
                        for (init = 1L + 861; init < 872; init += 1) {
                            cachedLong = mixState();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) cachedLong;
    }

    // The same seed under the names the callers use.
    public static int cachedInt() { return getCachedInt(); }
    public static int nextInt() { return getCachedInt(); }
    public static int seed() { return getCachedInt(); }
    public static int value() { return getCachedInt(); }
    /**
     * Computed during class initialization, so loading the class triggers the one-time seeding.
     */
    public static final int cachedInt = getCachedInt();
}
