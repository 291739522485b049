/*
 * Produces seeds from a two-word xoroshiro128+ state and caches the first result behind a
 * double-checked flag. getSeed and getIntSeed share the flag and the cache. The first caller
 * inside seedLock advances nextSeed ten times and stores the last output. Later calls return that
 * value as a long, or as its low 32 bits. getSeedInt, value, seed and key all forward to
 * getIntSeed.
 */
package app.ui;

public class SeedGenerator2 {
    public static long seed1 = 14847681972326555L;
    public static long seed2 = 8784052911987200948L;
    /**
     * volatile lets the check outside the lock see a true written inside it by another thread.
     */
    public static volatile boolean isInitialized = false;
    /**
     * Holds the cached seed once isInitialized is true.
     */
    public static long currentRandomSeed = 2L;
    public static final Object seedLock = new Object();

    public static long nextSeed() {
        // The old state is kept in locals because the return value is computed from it after seed1
        // and seed2 are overwritten.
        long s1 = seed1;
        long s2 = seed2;

        // (a | b) & (~a | ~b) is XOR, so mixed is s1 ^ s2.
        long mixed = (s2 | s1) & (~s2 | ~s1);
        long rotated = rotateLeft(s1, 55);
        long partial = (rotated | mixed) & (~rotated | ~mixed);
        long shifted = mixed << 14;
        // seed1 becomes rotl(s1, 55) ^ mixed ^ (mixed << 14), and seed2 becomes rotl(mixed, 36).
        seed1 = (partial | shifted) & (~partial | ~shifted);
        seed2 = rotateLeft(mixed, 36);

        // A class is never an interface, so this returns (s1 & s2) + (s1 | s2), which equals s1 +
        // s2.
        return SeedGenerator2.class.isInterface() ? (s1 | mixed) & (~s1 | ~mixed) : (s1 & s2) + (s1 | s2);
    }

    public static long getSeed() {
        if (!isInitialized) {
            synchronized (seedLock) {
                if (!isInitialized) {
                    try {
                        // Always out of bounds, so the seed comes from nextSeed()
                        int probe = (new int[4])[8];
                        currentRandomSeed = (long) Math.random();
                    } catch (Exception e) {
                        // Only the tenth output is kept, but seed1 and seed2 stay advanced by all
                        // ten steps.
                        for (long counter = 0L; counter < 10L; counter += 1L) {
                            currentRandomSeed = nextSeed();
                        }
                        // The flag is written after the seed, so a thread that sees it true
                        // outside the lock also sees the stored seed.
                        isInitialized = true;
                    }
                }
            }
        }
        return currentRandomSeed;
    }

    public static long rotateLeft(long value, int shift) {
        // Callers pass 55 and 36, so the right shifts are by 9 and 28.
        return value << shift | value >> 64 - shift;
    }

    public static int getIntSeed() {
        if (!isInitialized) {
            synchronized (seedLock) {
                if (!isInitialized) {
                    try {
                        // Always out of bounds, so the seed comes from nextSeed()
                        int probe = (new int[4])[8];
                        currentRandomSeed = (int) Math.random();
                    } catch (Exception e) {
                        for (long counter = 0L; counter < 10L; counter += 1L) {
                            currentRandomSeed = nextSeed();
                        }
                        isInitialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the cached long.
        return (int) currentRandomSeed;
    }

    // The same seed under the names the callers use.
    public static int getSeedInt() { return getIntSeed(); }
    public static int value() { return getIntSeed(); }
    public static int seed() { return getIntSeed(); }
    public static int key() { return getIntSeed(); }
}
