/*
 * Static helpers over long arrays: comparison, zero and one tests, and a copy of seven consecutive
 * words. Loop bounds and start indices come partly from runtime seeds xored with constants, so the
 * arrays must be long enough for those values or indexing throws.
 */
package app.ui;

public abstract class LongArrayUtil {
  public static boolean arraysEqual(long[] left, long[] right) {
    int seed = SecureRandomSource3.nextInt2();
    // The scan starts at seed xor a constant and walks down to index 0, so the indices checked
    // depend on the seed each call.
    for (int i = (seed | 0x8f7ada22) & (~seed | ~-1887774174); i >= 0; --i) {
      if (left[i] != right[i]) {
        return false;
      }
    }
    return true;
  }

  public static boolean isZero(long[] array) {
    int i = 0;
    while (i < (~2079745409 & 0x7bf66586 | ~2079745414 & 0x7bf66581)) {
      if (array[i] != 0L) {
        return false;
      }
      // i += 1 written as a carry loop
      int carry = 1;
      while (carry != 0) {
        int sum = i ^ carry;
        carry = (i & carry) << 1;
        i = sum;
      }
    }
    return true;
  }

  /**
   * Copies src[srcOff..srcOff+6] to dest[destOff..destOff+6]; offsets are added via carry loops
   * (1, 3, 4) or (x & 5) + (5 | x), which equals x + 5.
   */
  public static void copyBlock(long[] src, int srcOff, long[] dest,
                               int destOff) {
    dest[destOff] = src[srcOff];
    int carry = 1;
    int destSecond = destOff;
    while (carry != 0) {
      int sum = destSecond ^ carry;
      carry = (destSecond & carry) << 1;
      destSecond = sum;
    }
    dest[destSecond] = src[1 + srcOff];
    dest[destOff + 2] = src[2 + srcOff];
    int destFourth = destOff + 3;
    int srcCarry = 3;
    int srcFourth = srcOff;
    while (srcCarry != 0) {
      int sum = srcFourth ^ srcCarry;
      srcCarry = (srcFourth & srcCarry) << 1;
      srcFourth = sum;
    }
    dest[destFourth] = src[srcFourth];
    int destCarry = 4;
    int destFifth = destOff;
    while (destCarry != 0) {
      int sum = destFifth ^ destCarry;
      destCarry = (destFifth & destCarry) << 1;
      destFifth = sum;
    }
    int fifthCarry = 4;
    int srcFifth = srcOff;
    while (fifthCarry != 0) {
      int sum = srcFifth ^ fifthCarry;
      fifthCarry = (srcFifth & fifthCarry) << 1;
      srcFifth = sum;
    }
    dest[destFifth] = src[srcFifth];
    dest[(destOff & 5) + (5 | destOff)] = src[(srcOff & 5) + (5 | srcOff)];
    dest[destOff + 6] = src[srcOff + 6];
  }

  public static boolean isOne(long[] array) {
    if (array[0] != 1L) {
      return false;
    }
    int i = 1;
    while (true) {
      int seed = RandomSource2.nextIntSeeded();
      // The upper bound is recomputed from a fresh seed on every pass, so how many trailing words
      // must be zero can vary between calls.
      if (i >= (~1091968893 & seed | ~seed & 0x41161f7d)) {
        return true;
      }
      if (array[i] != 0L) {
        return false;
      }
      // (i & 1) + (i | 1) equals i + 1.
      i = (i & 1) + (i | 1);
    }
  }
}
