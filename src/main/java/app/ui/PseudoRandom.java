/*
 * Produces process-wide seed values from a 64-bit Mersenne Twister kept in shared static state.
 * nextLong loads the 312-word state from the fixed seed on first use and regenerates it every 312
 * outputs. nextInt and nextSeededLong fill cached once under lock and then keep returning it. Most
 * aliases return that value, and two return SecureRandomSource's seed.
 */
package app.ui;

public class PseudoRandom
{
    public static long seed = 6682096861437911386L;

    public static volatile boolean initialized = false;
    public static long cached = 1L;

    public static final Object lock = new Object();

    public static long[] state = new long[312];
    /**
     * The value 313 marks a state not yet seeded; 312 marks a seeded state whose words are all
     * used.
     */
    public static int index = 313;

    // 64-bit Mersenne Twister step with tempering
    public static long nextLong()
    {
        long[] mag01 = {0L, -5403634167711393303L};
        if (index >= 312)
        {
            if (index == 313)
            {
                state[0] = seed;
                index = 1;
                while (index < 312)
                {
                    // index++ supplies the current position i as the added term and then moves on,
                    // so state[i] depends on state[i - 1] and on i.
                    state[index] = 6364136223846793005L
                            * (state[index - 1] ^ (state[index - 1] >> 62)) + index++;
                }
            }

            int i = 0;
            // The first half mixes with the word 156 ahead, the second with the word 156 behind,
            // and the last word wraps to state[0], so every word is refreshed before index resets
            // to 0.
            for (; i < 156; i++)
            {
                // The upper 33 bits of one word join the lower 31 bits of the next, and the low
                // bit of the result picks whether mag01's constant is XORed in.
                long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x7fffffffL);
                state[i] = state[i + 156] ^ (x >> 1) ^ mag01[(int) (x & 0x1L)];
            }

            for (; i < 311; i++)
            {
                long x = (state[i] & 0xFFFFFFFF80000000L) | (state[i + 1] & 0x7fffffffL);
                state[i] = state[i - 156] ^ (x >> 1) ^ mag01[(int) (x & 0x1L)];
            }

            long x = (state[311] & 0xFFFFFFFF80000000L) | (state[0] & 0x7fffffffL);
            state[311] = state[155] ^ (x >> 1) ^ mag01[(int) (x & 0x1L)];
            index = 0;
        }

        long x = state[index++];

        x ^= (x >> 29) & 0x5555555555555555L;
        x ^= (x << 17) & 0x71D67FFFEDA60000L;
        x ^= (x << 37) & 0xFFF7EEE000000000L;
        x ^= x >> 43;
        if (PseudoRandom.class.isInstance(lock.getClass()))
        {
            return x >> 8 ^ x;
        }
        return x;
    }

    public static long nextSeededLong()
    {
        if (!initialized)
        {
            synchronized (lock)
            {
                if (!initialized)
                {
                    try
                    {
                        // The division by zero throws ArithmeticException, so the catch block runs
                        // and cached becomes the tenth nextLong output.
                        int i = 1 / 0;
                        cached = (long) Math.random();
                    }
                    catch (Exception e)
                    {
                        for (long round = 562L; round < 572L; round += 1L)
                        {
                            cached = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cached;
    }

    public static int nextInt()
    {
        if (!initialized)
        {
            synchronized (lock)
            {
                if (!initialized)
                {
                    try
                    {
                        int i = 1 / 0;
                        cached = (int) Math.random();
                    }
                    catch (Exception e)
                    {
                        // This shares initialized and cached with nextSeededLong, so whichever
                        // runs first fixes the value both return; nextInt gives its low 32 bits.
                        for (long round = 144L; round < 154L; round += 1L)
                        {
                            cached = nextLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cached;
    }

    // The same seed under the names the callers use.
    public static int getSeedInt() { return nextInt(); }
    public static int value() { return nextInt(); }
    public static int getState() { return nextInt(); }
    public static int key() { return nextInt(); }
    public static int lengthOf() { return nextInt(); }
    public static int nextSeededInt() { return nextInt(); }
    // used in the dispatch switches: the app's dispatch seed
    public static int getInt() { return SecureRandomSource.getSeedInt(); }
    public static int nextInt1() { return SecureRandomSource.getSeedInt(); }
    public static int seed() { return nextInt(); }
}
