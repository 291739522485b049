/*
 * Codec that subtracts 2048 from a code point to get its width and maps keyed sums back to
 * characters through a non-negative remainder plus 2048.
 */
package app.ui;

public final class Gf2Field extends Codec {
    public static final int maxCodePoint = 65536;
    public static final int surrogateStart = 63488;
    public static final int bitMask2048 = 2048;

    // Remainder that is shifted up by the divisor when it comes out negative.
    public static int modulo(int value, int divisor) {
        // Java's % keeps the dividend's sign, so a negative remainder has the divisor added to it
        // by the carry loop: modulo(-3, 5) gives -3, then 2.
        int remainder = value % divisor;
        if (remainder < 0) {
            while (divisor != 0) {
                int partial = remainder ^ divisor;
                divisor = (remainder & divisor) << 1;
                remainder = partial;
            }
        }
        return remainder;
    }

    @Override
    public boolean isValid(int codePoint) {
        // Code points below the lower bound are rejected before the seed-dependent upper bound is
        // checked.
        if (codePoint < ((0x13d1e7bd ^ 0x18e5fdd5) ^ 0x0b341268)) {
            return false;
        }
        int seed = SeedGenerator.getSeedInt();
        int mask = 0x7f441652 ^ 0x85b2eb70;
        return codePoint < ((mask | seed) & (~mask | ~seed));
    }

    @Override
    public int width(int codePoint) {
        return codePoint - 2048;
    }

    @Override
    public int count() {
        return SeedMixer.getCachedInt() ^ 0x78b7eda0;
    }

    @Override
    public int offset(int offset) {
        int mask = 0x28d8be13 ^ 0x068f2d2c;
        int remainder = modulo(offset, (mask | 0x2e576b3f) & (~mask | ~0x2e576b3f));
        // For a positive divisor the remainder is never negative, so results start at 2048.
        return remainder + 2048;
    }
}
