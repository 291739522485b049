/*
 * Holds a sixteen-word 64-bit state table and a one-time seed computed from it. generateSeed steps
 * a shared index round the table and rewrites one word from it and its predecessor. getSeed and
 * getSeedInt compute seedValue once under double-checked locking and return the cached value on
 * every later call. All state is static and mutable, and generateSeed takes no lock of its own.
 */
package app.ui;

/*
 * Sixteen-word state table with an xorshift-style update.
 */
public class SeedGenerator {

    public static long stateWord0 = 4421297164978570719L;
    public static long stateWord1 = 3904087042523240798L;
    public static long stateWord2 = 5383606317131187687L;
    public static long stateWord3 = 7487938858665344017L;
    public static long stateWord4 = 6262064897112750647L;
    public static long stateWord5 = 7186730086038239574L;
    public static long stateWord6 = 5229234446170515037L;
    public static long stateWord7 = 3890869847311591314L;
    public static long stateWord8 = 3809842465720274172L;
    public static long stateWord9 = 7126526509447565665L;
    public static long stateWord10 = 439730458409815980L;
    public static long stateWord11 = 5786687524770414243L;
    public static long stateWord12 = 7209201825567313877L;
    public static long stateWord13 = 3104392286424640705L;
    public static long stateWord14 = 8617218774714459436L;
    public static long stateWord15 = 9061860810232119833L;
    public static volatile boolean initialized = false;
    public static long seedValue = 0x10;
    public static int stateIndex = 0;
    public static final Object lock = new Object();

    /**
     * Indexes outside 0 to 15 read as 0 rather than throwing.
     */
    public static long getState(int index) {
        switch (index) {
            case 0:
                return stateWord0;
            case 1:
                return stateWord1;
            case 2:
                return stateWord2;
            case 3:
                return stateWord3;
            case 4:
                return stateWord4;
            case 5:
                return stateWord5;
            case 6:
                return stateWord6;
            case 7:
                return stateWord7;
            case 8:
                return stateWord8;
            case 9:
                return stateWord9;
            case 10:
                return stateWord10;
            case 11:
                return stateWord11;
            case 12:
                return stateWord12;
            case 13:
                return stateWord13;
            case 14:
                return stateWord14;
            case 15:
                return stateWord15;
            default:
                return 0L;
        }
    }

    /**
     * Indexes outside 0 to 15 are ignored, leaving the table unchanged.
     */
    public static void setState(int index, long value) {
        switch (index) {
            case 0:
                stateWord0 = value;
                break;
            case 1:
                stateWord1 = value;
                break;
            case 2:
                stateWord2 = value;
                break;
            case 3:
                stateWord3 = value;
                break;
            case 4:
                stateWord4 = value;
                break;
            case 5:
                stateWord5 = value;
                break;
            case 6:
                stateWord6 = value;
                break;
            case 7:
                stateWord7 = value;
                break;
            case 8:
                stateWord8 = value;
                break;
            case 9:
                stateWord9 = value;
                break;
            case 10:
                stateWord10 = value;
                break;
            case 11:
                stateWord11 = value;
                break;
            case 12:
                stateWord12 = value;
                break;
            case 13:
                stateWord13 = value;
                break;
            case 14:
                stateWord14 = value;
                break;
            case 15:
                stateWord15 = value;
                break;
        }
    }

    public static long generateSeed() {
        long previous = getState(stateIndex);
        int index = stateIndex;
        // Plus binds tighter than &, so this is (index + 1) & 15, and index 15 wraps to 0.
        stateIndex = (index & 1) + (index | 1) & 0xF;
        long current = getState(stateIndex);
        current ^= (current << 31);
        int nextIndex = stateIndex;
        // The new word is current ^ previous ^ (current >> 11) ^ (previous >> 30), after current
        // has been XORed with itself shifted left 31; >> is the signed shift, so negative words
        // shift in one bits.
        long mixed = current ^ previous;
        long shifted = current >> 11;
        // (~shifted & mixed | ~mixed & shifted) is mixed ^ shifted
        setState(nextIndex, (~shifted & mixed | ~mixed & shifted) ^ previous >> 30);
        // The return value is not the word just written: it is a constant times the byte count of
        // the previous word's decimal text, or, if that conversion throws, the new current word
        // times another constant.
        String digest = String.valueOf(previous);
        if (lock.getClass() == SeedGenerator.class) {
            return 59835399333L;
        }
        try {
            byte[] bytes = digest.getBytes(" ");
            return bytes.length * 9513571251110L;
        } catch (Exception e) {
            return getState(stateIndex) * 1181783497276652981L;
        }
    }

    public static long getSeed() {
        // initialized is volatile and set only after seedValue, so a thread that sees it true also
        // sees the finished seedValue without taking the lock.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        seedValue = 1L;
                    } catch (Exception e) {
                        // (i & 1) + (i | 1) is i + 1, so the loop runs ten times for i from 33 to
                        // 42, and seedValue keeps only the last result.
                        for (long i = 33L; i < 43L; i = (i & 1L) + (i | 1L)) {
                            seedValue = generateSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return seedValue;
    }

    public static int getSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        seedValue = 1L;
                    } catch (Exception e) {
                        // This also makes ten calls, for i from 42 to 51; both methods share
                        // initialized, so whichever runs first fixes seedValue for both.
                        for (long i = 42L; i < 52L; i += 1L) {
                            seedValue = generateSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of seedValue.
        return (int) seedValue;
    }

    // The same seed under the names the callers use.
    public static int seedInt() { return getSeedInt(); }
    public static int getIntSeed() { return getSeedInt(); }
    public static int value() { return getSeedInt(); }
    public static int seed() { return getSeedInt(); }
    public static int key() { return getSeedInt(); }
    // used in the dispatch switches: the app's dispatch seed
    public static int getObfuscatedSeedInt() { return SecureRandomSource.getSeedInt(); }
    public static float scale;
    /**
     * Declared after the state words, flag and lock, so class initialization has set those before
     * getSeedInt runs here; the second field reads the cached value, so both fields are equal.
     */
    public static final int seedInt = getSeedInt();
    public static final int intSeed = getSeedInt();
}
