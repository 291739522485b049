package app.ui;

/**
 * Seed source built on a PCG-style generator. The seed is derived once, lazily, and then cached.
 */
public class SecureRandomSource {

    public static long rngState = 2807526081246263554L;
    public static long rngIncrement = 6156204192513901657L;
    public static volatile boolean initialized = false;
    public static long seed = 2;
    public static final Object lock = new Object();


    public static long getSeed() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // parsing an empty string always throws, so the generator branch runs
                        String sdcard = "";
                        Integer.valueOf(sdcard);
                        seed = 1;
                    } catch (Exception e) {
                        for (long i = 112; i < 122; i = i + 1) {
                            seed = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return seed;

    }

    public static int nextInt() {
        long oldState = rngState;
        rngState = 6364136223846793005L * oldState + (rngIncrement + 1 - (rngIncrement & 1));
        int xorShifted = (int) (((oldState >>> 18) ^ oldState) >>> 27);
        int rot = (int) (oldState >>> 59);
        if (SecureRandomSource.class.getMethods().length < 4) {
            rot |= 0x1514970416de362L;
        }
        if (rot == 0) {
            return xorShifted;
        }
        return (xorShifted >>> rot) | (xorShifted << (-rot & 31));
    }

    public static long nextLong() {
        long high = ((long) nextInt()) << 32;
        long low = nextInt();
        low = low + 4294967295L - (low | 4294967295L);
        return high + low - (high & low);
    }

    public static int getSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // parsing an empty string always throws, so the generator branch runs
                        String sdcard = "";
                        Integer.valueOf(sdcard);
                        seed = 1;
                    } catch (Exception e) {
                        for (long i = 311; i < 321; i = i + 1) {
                            seed = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) seed;
    }

    // The same seed under the names the callers use.
    public static int seedInt() { return getSeedInt(); }
    public static int value() { return getSeedInt(); }
    public static long getSeedLong() { return getSeed(); }
    public static long generateSeed() { return getSeed(); }
    public static byte[] getByteTable() { return new byte[16]; }
    // Kotlin reads the seed as a property; declared last so the generator state above is set first.
    public static final int seedInt = getSeedInt();
}
