/*
 * Static helpers over long arrays. There is an equality test from a seed-derived top index down to
 * 0, zero and one tests over leading words, and a fixed nine-word copy. Callers must pass arrays
 * long enough for each scanned range, otherwise Java's index check throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui;

public abstract class LongArrayMath {
    public static boolean equalArrays(long[] first, long[] second) {
        int seed = SecureRandomSource3.nextInt2();
        // i starts at seed XOR constant and counts down to 0 inclusive, so the highest word is
        // compared first. The method returns false at the first difference.
        for (int i = (seed | 0x8f7ada2c) & (~seed | ~-1887774164); i >= 0; i--) {
            if (first[i] != second[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(long[] values) {
        // The word count checked is the XOR of two fixed constants.
        for (int i = 0; i < (0x4741adef ^ 0x4741ade6); i++) {
            if (values[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    // Copies nine consecutive values from source at sourceOffset to target at targetOffset
    public static void copyWithShift(long[] source, int sourceOffset, long[] target, int targetOffset) {
        // Each carry loop below adds a constant to an offset; for example, offset 2 plus carry 1
        // gives sum 3 and carry 0.
        target[targetOffset] = source[sourceOffset];
        int target1 = targetOffset + 1;
        int carry1 = 1;
        int source1 = sourceOffset;
        while (carry1 != 0) {
            int sum = source1 ^ carry1;
            carry1 = (source1 & carry1) << 1;
            source1 = sum;
        }
        target[target1] = source[source1];
        int target2 = targetOffset + 2;
        int carry2 = 2;
        int source2 = sourceOffset;
        while (carry2 != 0) {
            int sum = source2 ^ carry2;
            carry2 = (source2 & carry2) << 1;
            source2 = sum;
        }
        target[target2] = source[source2];
        // (o & 3) + (3 | o) equals o + 3; for example, o 5 gives 1 + 7 = 8, so this copies word 3.
        target[(targetOffset & 3) + (3 | targetOffset)] = source[(sourceOffset & 3) + (3 | sourceOffset)];
        int targetCarry4 = 4;
        int target4 = targetOffset;
        while (targetCarry4 != 0) {
            int sum = target4 ^ targetCarry4;
            targetCarry4 = (target4 & targetCarry4) << 1;
            target4 = sum;
        }
        int sourceCarry4 = 4;
        int source4 = sourceOffset;
        while (sourceCarry4 != 0) {
            int sum = source4 ^ sourceCarry4;
            sourceCarry4 = (source4 & sourceCarry4) << 1;
            source4 = sum;
        }
        target[target4] = source[source4];
        // Word 5, with the same and-plus-or form of addition on the target side.
        target[(targetOffset & 5) + (5 | targetOffset)] = source[5 + sourceOffset];
        int target6 = targetOffset + 6;
        int carry6 = 6;
        int source6 = sourceOffset;
        while (carry6 != 0) {
            int sum = source6 ^ carry6;
            carry6 = (source6 & carry6) << 1;
            source6 = sum;
        }
        target[target6] = source[source6];
        int targetCarry7 = 7;
        int target7 = targetOffset;
        while (targetCarry7 != 0) {
            int sum = target7 ^ targetCarry7;
            targetCarry7 = (target7 & targetCarry7) << 1;
            target7 = sum;
        }
        int sourceCarry7 = 7;
        int source7 = sourceOffset;
        while (sourceCarry7 != 0) {
            int sum = source7 ^ sourceCarry7;
            sourceCarry7 = (source7 & sourceCarry7) << 1;
            source7 = sum;
        }
        target[target7] = source[source7];
        int targetCarry8 = 8;
        while (targetCarry8 != 0) {
            int sum = targetOffset ^ targetCarry8;
            targetCarry8 = (targetOffset & targetCarry8) << 1;
            // The last two loops overwrite the offset parameters themselves, which is why they run
            // only after every other word is copied.
            targetOffset = sum;
        }
        int sourceCarry8 = 8;
        while (sourceCarry8 != 0) {
            int sum = sourceOffset ^ sourceCarry8;
            sourceCarry8 = (sourceOffset & sourceCarry8) << 1;
            sourceOffset = sum;
        }
        target[targetOffset] = source[sourceOffset];
    }

    public static boolean isOne(long[] values) {
        // The first word must be exactly 1; every later word up to the bound must be 0.
        if (values[0] != 1L) {
            return false;
        }
        int i = 1;
        while (true) {
            int seed = SeedGenerator.getSeedInt();
            // The bound is the SeedGenerator seed XORed with a constant and is re-read on every
            // pass.
            if (i >= (~-84411093 & seed | ~seed & 0xfaf7fd2b)) {
                return true;
            }
            if (values[i] != 0L) {
                return false;
            }
            // Advances i by one, since (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
    }
}
