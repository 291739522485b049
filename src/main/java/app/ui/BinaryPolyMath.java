/*
 * Multiplies and squares 12-word unsigned integers, stored least significant word first, into a
 * 24-word result in zz by working on six-word halves. Each method starts with Nat192 filling
 * zz[0..11] from the low halves. It then builds the high halves' product in zz[12..23] word by
 * word in long accumulators. It ends with a Karatsuba step that adds both half products into the
 * middle words and corrects them by the product of the halves' differences. The methods keep no
 * state; x and y need at least 12 words and zz at least 24, and zz must not share storage with x
 * or y, because zz is written while the inputs are still read.
 */
package app.ui;

import bc.org.bouncycastle.math.raw.Nat;
import bc.org.bouncycastle.math.raw.Nat192;

public abstract class BinaryPolyMath {

  /**
   * Squares the low half with Nat192.square and the high half by summing halved squares and single
   * cross products, then doubling each word. The Karatsuba step only subtracts, since a squared
   * difference is never negative. Example with halves 5 and 2: 2*2 + 5*5 - (5 - 2)^2 = 20 = 2*2*5,
   * the middle term.
   */
  public static void square(int[] x, int[] zz) {
    Nat192.square(x, zz);
    // x6 is squared only in the closing block, after the loop has covered the words above it.
    long first = x[6];
    long mask = 0x260a649ab30e7abaL ^ 0x260a649a4cf18545L;
    long x6 = -1L - (-1L - first | -1L - mask);
    int c = 0;
    // j tracks the write position from the top of the high half downward; each pass lowers it by
    // two.
    int j = OffsetConstants.value() ^ 0x8f7ada28;
    int i = 0x2529904d ^ 0x25299048;

    // Squares the upper words from the top down, keeping the low bit of each square as carry.
    while (true) {
      int iNext = i - 1;
      // (a & b) + (a | b) equals a + b, so this reads x[6 + i]; for i = 3, 2 + 7 = 9.
      long raw = x[(6 & i) + (6 | i)];
      // raw + mask - (raw | mask) equals raw & mask; for raw 6 and mask 3, 6 + 3 - 7 = 2.
      long xVal = raw + mask - (raw | mask);
      long p = xVal * xVal;
      int delta = -1;
      int index = j;
      // This xor and and-shift loop adds delta to index one carry at a time and stops once no
      // carry is left, so with delta -1 it leaves j - 1. Every later loop of this shape is
      // likewise a plain addition.
      while (delta != 0) {
        int tmp = index ^ delta;
        delta = (index & delta) << 1;
        index = tmp;
      }
      int target = 12;
      // Adds index to 12, so target is 12 + j - 1, the upper of the two words this pass fills.
      while (index != 0) {
        int tmp = target ^ index;
        index = (target & index) << 1;
        target = tmp;
      }
      int highShiftPart = ~1635264533 & 0x41cca1f5 | ~1103929845 & 0x61782815;
      int highShift = (highShiftPart | 0x20b489c1) & (~highShiftPart | ~548702657);
      // -1 - (-1 - a & -1 - b) equals a | b, so the previous square's lowest bit, moved to bit 31,
      // joins the high part of this square.
      zz[target] = -1 - (-1 - (c << 31) & -1 - (int) (p >>> highShift));
      int step = -2;
      while (step != 0) {
        int tmp = j ^ step;
        step = (j & step) << 1;
        j = tmp;
      }
      // After j drops by two, the lower word gets p shifted right one bit. Squares are kept halved
      // so that the cross products added later can be doubled with a single left shift per word.
      zz[12 + j] = (int) (p >>> 1);
      // Only bit 0 of c survives the next c << 31, which carries the bit lost by halving into the
      // word below.
      c = (int) p;
      // The loop covers x[6 + i] for i from its start down to 1. After that pass the closing block
      // squares x[6], adds every cross product and returns.
      if (iNext <= 0) {
        long p0 = x6 * x6;
        long carryWord = c << 31;
        long carryMasked = carryWord + mask - (carryWord | mask);
        long p0High = p0 >>> highShift;
        long acc0 = p0High + carryMasked - (p0High & carryMasked);
        // The lowest word of x6 squared stays unshifted; only the words above it are doubled
        // below.
        zz[12] = (int) p0;
        int shiftSeed = ShiftConstants.value();
        int shiftMask = (0x57037455 | 0x744d384f) & (~1459844181 | ~1951217743);
        int shift = (shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask);
        int p0Word = (int) (p0 >>> shift);
        // Keeps one bit of the shifted p0 by and-ing with 1; it becomes bit 0 of zz[13] once w1 is
        // shifted left.
        int lowBit = p0Word + 1 - (p0Word | 1);
        int addend7 = 1;
        int idx7 = 6;
        while (addend7 != 0) {
          int tmp = idx7 ^ addend7;
          addend7 = (idx7 & addend7) << 1;
          idx7 = tmp;
        }
        long x7 = -1L - (-1L - x[idx7] | -1L - mask);
        int z14 = 12 + 2;
        // Each zz word from 14 upward is read before its doubled value is written back, so these
        // reads must stay ahead of the matching writes.
        long zz14 = -1L - (-1L - zz[z14] | -1L - mask);
        long prod67 = x7 * x6;
        // Each accumulator sums a stored halved-square word, the carry from the previous sum and
        // one cross product x_i * x_j with i < j. Every cross product appears once, and the later
        // left shifts double it.
        long acc1 = (acc0 & prod67) + (acc0 | prod67);
        int w1 = (int) acc1;
        // Stores w1 doubled, with lowBit in bit 0; c1 keeps w1's top bit for the next word.
        zz[(0xc & 1) + (0xc | 1)] = -1 - (-1 - (w1 << 1) & -1 - lowBit);
        int c1 = w1 >>> 31;
        long acc2 = zz14 + (acc1 >>> shift);
        int addend8 = 2;
        int idx8 = 6;
        while (addend8 != 0) {
          int tmp = idx8 ^ addend8;
          addend8 = (idx8 & addend8) << 1;
          idx8 = tmp;
        }
        long x8 = x[idx8] & mask;
        int z15 = (0xc & 3) + (0xc | 3);
        long zz15 = zz[z15] & mask;
        int addend16 = 4;
        int z16 = 12;
        while (addend16 != 0) {
          int tmp = z16 ^ addend16;
          addend16 = (z16 & addend16) << 1;
          z16 = tmp;
        }
        long zz16Raw = zz[z16];
        long zz16 = zz16Raw + mask - (zz16Raw | mask);
        long prod68 = x8 * x6;
        long acc3 = (acc2 & prod68) + (acc2 | prod68);
        int w2 = (int) acc3;
        int w2Shifted = w2 << 1;
        // The sum of w2Shifted and c1 minus their and equals their or, which places c1 into bit 0.
        zz[z14] = w2Shifted + c1 - (w2Shifted & c1);
        int c2 = w2 >>> 31;
        int wordShiftPart = (0x417a964 | 0x79263657) & (~68659556 | ~2032547415);
        int wordShift = ~2100403987 & wordShiftPart | ~wordShiftPart & 0x7d319f13;
        long acc4 = zz15 + ((acc3 >>> wordShift) + x8 * x7);
        long carry4 = acc4 >>> wordShift;
        // Adds acc4's high part into zz16 before zz16 feeds the next sum.
        while (carry4 != 0L) {
          long ltmp = zz16 ^ carry4;
          carry4 = (zz16 & carry4) << 1;
          zz16 = ltmp;
        }
        long acc5 = -1L - (-1L - acc4 | -1L - mask);
        long x9 = -1L - (-1L - x[(6 & 3) + (6 | 3)] | -1L - mask);
        int addend17 = 5;
        int z17 = 12;
        while (addend17 != 0) {
          int tmp = z17 ^ addend17;
          addend17 = (z17 & addend17) << 1;
          z17 = tmp;
        }
        long zz17 = -1L - (-1L - zz[z17] | -1L - mask);
        int seed = SecureRandomSource.getSeedInt();
        int seedMask = ~-102371205 & 0x238c1a34 | ~596384308 & 0xf9e5f07b;
        long acc6 = zz17 + (zz16 >>> (~seedMask & seed | ~seed & seedMask));
        long zz16Low = zz16 + mask - (zz16 | mask);
        int addend18 = 6;
        int z18 = 12;
        while (addend18 != 0) {
          int tmp = z18 ^ addend18;
          addend18 = (z18 & addend18) << 1;
          z18 = tmp;
        }
        long zz18 = -1L - (-1L - zz[z18] | -1L - mask);
        int maskSeed = MaskConstants.value();
        int carryShift = (maskSeed | 0xfaf7fd02) & (~maskSeed | ~-84411134);
        long carry6 = acc6 >>> carryShift;
        while (carry6 != 0L) {
          long ltmp = zz18 ^ carry6;
          carry6 = (zz18 & carry6) << 1;
          zz18 = ltmp;
        }
        long acc6Low = acc6 + mask - (acc6 | mask);
        long prod69 = x9 * x6;
        // Adds x9 * x6 into acc5, completing the sum written doubled to zz[15].
        while (prod69 != 0L) {
          long ltmp = acc5 ^ prod69;
          prod69 = (acc5 & prod69) << 1;
          acc5 = ltmp;
        }
        int w3 = (int) acc5;
        zz[z15] = w3 << 1 | c2;
        int c3 = w3 >>> 31;
        long acc7 = acc5 >>> carryShift;
        long prod79 = x9 * x7;
        while (prod79 != 0L) {
          long ltmp = acc7 ^ prod79;
          prod79 = (acc7 & prod79) << 1;
          acc7 = ltmp;
        }
        long acc8 = zz16Low + acc7;
        long acc8High = acc8 >>> carryShift;
        long prod89 = x9 * x8;
        long acc9 = (acc8High & prod89) + (acc8High | prod89);
        long acc10 = (acc6Low & acc9) + (acc6Low | acc9);
        long maskPart = (0x11ac58eb1979d5b6L | 0x2b10fe03838c199bL) & (~1273490561406981558L | ~3103259434303625627L);
        long mask2 = (maskPart | 0x3abca6e8650a33d2L) & (~maskPart | ~4232441266879214546L);
        long acc8Low = acc8 & mask2;
        long acc11 = zz18 + (acc10 >>> carryShift);
        long acc10Low = -1L - (-1L - acc10 | -1L - mask2);
        long x10 = x[6 + 4] & mask2;
        int z19 = (0xc & 7) + (0xc | 7);
        long zz19 = zz[z19] & mask2;
        int widthSeed = WidthConstants.value();
        int widthMask = 0x9b7ce87 ^ 0x48a1d1dd;
        int widthShift = (widthSeed | widthMask) & (~widthSeed | ~widthMask);
        long carry11 = acc11 >>> widthShift;
        while (carry11 != 0L) {
          long ltmp = zz19 ^ carry11;
          carry11 = (zz19 & carry11) << 1;
          zz19 = ltmp;
        }
        long acc11Low = acc11 + mask2 - (acc11 | mask2);
        int addend20 = 8;
        int z20 = 12;
        while (addend20 != 0) {
          int tmp = z20 ^ addend20;
          addend20 = (z20 & addend20) << 1;
          z20 = tmp;
        }
        long acc12 = (zz[z20] & mask2) + (zz19 >>> widthShift);
        long zz19Low = zz19 + mask2 - (zz19 | mask2);
        long acc13 = acc8Low + x10 * x6;
        int w4 = (int) acc13;
        zz[z16] = -1 - (-1 - (w4 << 1) & -1 - c3);
        int c4 = w4 >>> 31;
        long acc14 = (acc13 >>> widthShift) + x10 * x7;
        long acc15 = (acc10Low & acc14) + (acc10Low | acc14);
        long acc16 = (acc15 >>> widthShift) + x10 * x8;
        long acc17 = (acc11Low & acc16) + (acc11Low | acc16);
        long mask3 = MaskConstants.longValue() ^ 0x683721c4050802ddL;
        long acc15Low = acc15 + mask3 - (acc15 | mask3);
        long acc17High = acc17 >>> widthShift;
        long prod910 = x10 * x9;
        long acc18 = zz19Low + ((acc17High & prod910) + (acc17High | prod910));
        long acc17Low = acc17 + mask3 - (acc17 | mask3);
        long acc19 = acc12 + (acc18 >>> widthShift);
        long acc18Low = -1L - (-1L - acc18 | -1L - mask3);
        int addend11 = 5;
        int idx11 = 6;
        while (addend11 != 0) {
          int tmp = idx11 ^ addend11;
          addend11 = (idx11 & addend11) << 1;
          idx11 = tmp;
        }
        long x11 = x[idx11] & mask3;
        int z21 = 12 + 9;
        long zz21 = -1L - (-1L - zz[z21] | -1L - mask3);
        int laterShiftSeed = ShiftConstants.value();
        int laterShiftMask = 0x532a7e37 ^ 0x7064322d;
        int highWordShift = (laterShiftSeed | laterShiftMask) & (~laterShiftSeed | ~laterShiftMask);
        long acc20 = zz21 + (acc19 >>> highWordShift);
        long acc19Low = acc19 + mask3 - (acc19 | mask3);
        int z22 = 12 + 10;
        long zz22Raw = zz[z22];
        long zz22 = zz22Raw + mask3 - (zz22Raw | mask3);
        long carry20 = acc20 >>> highWordShift;
        while (carry20 != 0L) {
          long ltmp = zz22 ^ carry20;
          carry20 = (zz22 & carry20) << 1;
          zz22 = ltmp;
        }
        long acc20Low = acc20 + mask3 - (acc20 | mask3);
        // acc15Low gains x6 * x11 to form w5, which is written doubled to zz[17].
        long prod611 = x6 * x11;
        while (prod611 != 0L) {
          long ltmp = acc15Low ^ prod611;
          prod611 = (acc15Low & prod611) << 1;
          acc15Low = ltmp;
        }
        int w5 = (int) acc15Low;
        zz[z17] = w5 << 1 | c4;
        int c5 = w5 >>> 31;
        long acc21 = acc15Low >>> highWordShift;
        long prod711 = x7 * x11;
        while (prod711 != 0L) {
          long ltmp = acc21 ^ prod711;
          prod711 = (acc21 & prod711) << 1;
          acc21 = ltmp;
        }
        long acc22 = acc17Low + acc21;
        long acc22High = acc22 >>> highWordShift;
        long prod811 = x11 * x8;
        long sum811 = (acc22High & prod811) + (acc22High | prod811);
        while (sum811 != 0L) {
          long ltmp = acc18Low ^ sum811;
          sum811 = (acc18Low & sum811) << 1;
          acc18Low = ltmp;
        }
        long acc18High = acc18Low >>> highWordShift;
        long prod911 = x11 * x9;
        long sum911 = (acc18High & prod911) + (acc18High | prod911);
        while (sum911 != 0L) {
          long ltmp = acc19Low ^ sum911;
          sum911 = (acc19Low & sum911) << 1;
          acc19Low = ltmp;
        }
        long acc19High = acc19Low >>> highWordShift;
        long prod1011 = x11 * x10;
        long sum1011 = (acc19High & prod1011) + (acc19High | prod1011);
        long acc23 = (acc20Low & sum1011) + (acc20Low | sum1011);
        long acc23High = acc23 >>> highWordShift;
        long acc24 = (zz22 & acc23High) + (zz22 | acc23High);
        int w6 = (int) acc22;
        int w6Shifted = w6 << 1;
        zz[z18] = c5 + w6Shifted - (c5 & w6Shifted);
        int c6 = w6 >>> 31;
        int w7 = (int) acc18Low;
        int w7Shifted = w7 << 1;
        zz[z19] = c6 + w7Shifted - (c6 & w7Shifted);
        int w8 = (int) acc19Low;
        // Same doubling written with a bitwise or: bit 31 of the lower word moves into bit 0 of
        // this one.
        zz[z20] = w7 >>> 31 | w8 << 1;
        int w9 = (int) acc23;
        zz[z21] = -1 - (-1 - (w8 >>> 31) & -1 - (w9 << 1));
        int c9 = w9 >>> 31;
        int w10 = (int) acc24;
        int w10Shifted = w10 << 1;
        zz[z22] = c9 + w10Shifted - (c9 & w10Shifted);
        int z23 = 12 + 11;
        int zz23 = zz[z23];
        int top = (int) (acc24 >>> (BitConstants.value() ^ 0x42fbfae7));
        // The top word gets the last carried bit plus the doubled sum of its stored value and the
        // remaining high part; nothing is kept above zz[23].
        zz[z23] = w10 >>> 31 | (zz23 & top) + (zz23 | top) << 1;

        // Combines both half squares with the square of the halves' difference.
        int carryHigh = Nat192.addToEachOther(zz, 6, zz, 12);
        // addToEachOther leaves the same six-word sum in zz[6..11] and zz[12..17]. Adding zz[0..5]
        // to the first copy completes the lower middle words.
        int carryLow = Nat192.addTo(zz, 0, zz, 6, 0);
        int upperOffset = 0x2d41fdb3 ^ 0x2d41fda1;
        // Adds the words at upperOffset to the second copy, passing in both carries so far.
        int carryUpper = Nat192.addTo(zz, upperOffset, zz, 12, (carryLow & carryHigh) + (carryLow | carryHigh));
        // total collects the carries still owed to the words at upperOffset.
        int total = (carryHigh & carryUpper) + (carryHigh | carryUpper);
        int sizePart = ~1570124251 & 0x272ee08b | ~657383563 & 0x5d9631db;
        int[] dx = new int[(sizePart | 0x7ab8d156) & (~sizePart | ~2058932566)];
        int sizeSeed = SizeConstants.value();
        int sizeMask = ~122339155 & 0x7ffdaaf5 | ~2147330805 & 0x74abf53;
        // dx receives the absolute difference of x's two halves; which half was larger does not
        // matter for a square.
        Nat192.diff(x, ~sizeMask & sizeSeed | ~sizeSeed & sizeMask, x, 0, dx, 0);
        int[] dxSquared = new int[0x335dc3be ^ 0x335dc3b2];
        Nat192.square(dx, dxSquared);
        // Subtracts the 12-word square of the difference from zz starting at word 6. The addition
        // loop below folds the returned borrow into total.
        int subResult = Nat.subFrom(12, dxSquared, 0, zz, 6);
        while (subResult != 0) {
          int tmp = total ^ subResult;
          subResult = (total & subResult) << 1;
          total = tmp;
        }
        int lengthSeed = ShiftConstants.value();
        // Pushes the net carry into zz from upperOffset upward.
        Nat.addWordAt(~592333858 & lengthSeed | ~lengthSeed & 0x234e4c22, total, zz, upperOffset);
        return;
      }
      i = iNext;
    }
  }

  /**
   * Multiplies x by y with the same halves scheme: schoolbook rows for the high halves, then
   * Karatsuba. Example with xh=5, xl=2, yh=3, yl=4: (5-2)*(3-4) = -3 is negative, so 3 is added,
   * and 2*4 + 5*3 + 3 = 26 = 2*3 + 5*4.
   */
  public static void multiply(int[] x, int[] y, int[] zz) {
    Nat192.mul(x, y, zz);
    int zOff = 12;
    long y6Raw = y[6];
    long mask = ~3748449422974448876L & 0x34052ae325170b13L | ~3748449419924015891L & 0x34052ae3dae8f4ecL;
    // y0 to y5 hold y's high half, each narrowed by mask, because every row reuses them.
    long y0 = y6Raw + mask - (y6Raw | mask);
    int addend7 = 1;
    int idx7 = 6;
    while (addend7 != 0) {
      int tmp = idx7 ^ addend7;
      addend7 = (idx7 & addend7) << 1;
      idx7 = tmp;
    }
    long y1 = y[idx7] & mask;
    int addend8 = 2;
    int idx8 = 6;
    while (addend8 != 0) {
      int tmp = idx8 ^ addend8;
      addend8 = (idx8 & addend8) << 1;
      idx8 = tmp;
    }
    long y2 = y[idx8] & mask;
    long y3 = y[(6 & 3) + (3 | 6)] & mask;
    long y4Raw = y[(6 & 4) + (4 | 6)];
    long y4 = y4Raw + mask - (y4Raw | mask);
    long y5Raw = y[(6 & 5) + (6 | 5)];
    long y5 = y5Raw + mask - (y5Raw | mask);

    // First row: the lowest upper word of x times all upper words of y.
    long x0 = x[6] & mask;
    // The first row writes zz[12..18] outright rather than adding, because Nat192.mul only filled
    // zz[0..11].
    long prod = x0 * y0;
    zz[12] = (int) prod;
    int shift = SizeConstants.value() ^ (0x145fc01d ^ 0x6ce8d59d);
    // acc's bits above shift carry into the next column, where the next product is added.
    long acc = prod >>> shift;
    long term1 = x0 * y1;
    while (term1 != 0L) {
      long ltmp = acc ^ term1;
      term1 = (acc & term1) << 1;
      acc = ltmp;
    }
    zz[(0xc & 1) + (0xc | 1)] = (int) acc;
    long accHigh = acc >>> shift;
    long term2 = x0 * y2;
    long acc2 = (accHigh & term2) + (accHigh | term2);
    int addend14 = 2;
    int z14 = 12;
    while (addend14 != 0) {
      int tmp = z14 ^ addend14;
      addend14 = (z14 & addend14) << 1;
      z14 = tmp;
    }
    zz[z14] = (int) acc2;
    long acc3 = acc2 >>> shift;
    long term3 = x0 * y3;
    while (term3 != 0L) {
      long ltmp = acc3 ^ term3;
      term3 = (acc3 & term3) << 1;
      acc3 = ltmp;
    }
    zz[(0xc & 3) + (0xc | 3)] = (int) acc3;
    long acc4 = acc3 >>> shift;
    long term4 = x0 * y4;
    while (term4 != 0L) {
      long ltmp = acc4 ^ term4;
      term4 = (acc4 & term4) << 1;
      acc4 = ltmp;
    }
    zz[12 + 4] = (int) acc4;
    long acc5 = (acc4 >>> shift) + x0 * y5;
    int addend17 = 5;
    int z17 = 12;
    while (addend17 != 0) {
      int tmp = z17 ^ addend17;
      addend17 = (z17 & addend17) << 1;
      z17 = tmp;
    }
    zz[z17] = (int) acc5;
    zz[(0xc & 6) + (0xc | 6)] = (int) (acc5 >>> shift);

    // Remaining rows, each accumulated into the result one word further up.
    int row = 1;
    // Each later row takes the next word of x's high half and adds its six products onto the words
    // left by earlier rows. It writes its final carry to the one new word above them, and zOff
    // moves up one word per row.
    while (row < (~276565144 & 0x107c0c9e | ~276565150 & 0x107c0c98)) {
      int zNext = zOff + 1;
      int xIdx = 6;
      int step = row;
      while (step != 0) {
        int tmp = xIdx ^ step;
        step = (xIdx & step) << 1;
        xIdx = tmp;
      }
      long xRaw = x[xIdx];
      long seed = SecureRandomSource.getSeedLong();
      long rowMask = ~2200828963513046416L & seed | ~seed & 0x1e8aea4825961590L;
      long xi = xRaw & rowMask;
      long t0 = xi * y0;
      // zz[zNext] was written by the previous row, so it is read and added rather than
      // overwritten.
      long z0 = -1L - (-1L - zz[zNext] | -1L - rowMask);
      long c0 = (t0 & z0) + (t0 | z0);
      zz[zNext] = (int) c0;
      long c1 = c0 >>> (MaskConstants.value() ^ (~-1313699321 & 0x4b457705 | ~1262843653 & 0xb1b28a07));
      long t1 = xi * y1;
      int z2Idx = zOff + 2;
      long z2 = -1L - (-1L - zz[z2Idx] | -1L - rowMask);
      long c2 = c1 + ((t1 & z2) + (t1 | z2));
      zz[z2Idx] = (int) c2;
      long c3 = c2 >>> ((~2119433201 & 0x102b6390 | ~271278992 & 0x7e53fbf1) ^ 0x6e789841);
      long t2 = xi * y2;
      int addend3 = 3;
      int z3Idx = zOff;
      while (addend3 != 0) {
        int tmp = z3Idx ^ addend3;
        addend3 = (z3Idx & addend3) << 1;
        z3Idx = tmp;
      }
      long z3Raw = zz[z3Idx];
      long z3 = z3Raw + rowMask - (z3Raw | rowMask);
      while (z3 != 0L) {
        long ltmp = t2 ^ z3;
        z3 = (t2 & z3) << 1;
        t2 = ltmp;
      }
      long c4 = (c3 & t2) + (c3 | t2);
      zz[z3Idx] = (int) c4;
      int shiftPart = (0x2a615b2e | 0x78feb182) & (~711023406 | ~2029957506);
      long c5 = c4 >>> ((shiftPart | 0x529fea8c) & (~shiftPart | ~1386211980));
      long t3 = xi * y3;
      int z4Idx = (zOff & 4) + (zOff | 4);
      long z4 = -1L - (-1L - zz[z4Idx] | -1L - rowMask);
      while (z4 != 0L) {
        long ltmp = t3 ^ z4;
        z4 = (t3 & z4) << 1;
        t3 = ltmp;
      }
      long c6 = (c5 & t3) + (c5 | t3);
      zz[z4Idx] = (int) c6;
      int wordShift = ~1689041474 & 0x64acba62 | ~1689041506 & 0x64acba42;
      long c7 = c6 >>> wordShift;
      long t4 = xi * y4;
      int z5Idx = (zOff & 5) + (zOff | 5);
      long z5 = -1L - (-1L - zz[z5Idx] | -1L - rowMask);
      long s5 = (t4 & z5) + (t4 | z5);
      while (s5 != 0L) {
        long ltmp = c7 ^ s5;
        s5 = (c7 & s5) << 1;
        c7 = ltmp;
      }
      zz[z5Idx] = (int) c7;
      long c8 = c7 >>> wordShift;
      long t5 = xi * y5;
      int addend6 = 6;
      int z6Idx = zOff;
      while (addend6 != 0) {
        int tmp = z6Idx ^ addend6;
        addend6 = (z6Idx & addend6) << 1;
        z6Idx = tmp;
      }
      long z6 = -1L - (-1L - zz[z6Idx] | -1L - rowMask);
      while (z6 != 0L) {
        long ltmp = t5 ^ z6;
        z6 = (t5 & z6) << 1;
        t5 = ltmp;
      }
      long c9 = (c8 & t5) + (c8 | t5);
      zz[z6Idx] = (int) c9;
      // No earlier row reached zOff + 7, so this carry is stored directly.
      zz[zOff + 7] = (int) (c9 >>> wordShift);
      // (row & 1) + (row | 1) equals row + 1; zOff advances in step.
      row = (row & 1) + (row | 1);
      zOff = zNext;
    }

    // Combines both half products with the product of the halves' differences.
    int lowOffset = MaskConstants.value() ^ (0x286e1ffd ^ 0xd299e2d9);
    int indexSeed = IndexConstants.value();
    int indexMask = ~810010806 & 0x3f6aa67e | ~1063954046 & 0x3047c8b6;
    int midOffset = (indexSeed | indexMask) & (~indexSeed | ~indexMask);
    // Follows the same pattern as square: one sum is copied into both middle blocks, carryLow
    // absorbs carryHigh, and carryUpper is folded back into carryHigh, which ends up holding the
    // carries owed at upperOffset.
    int carryHigh = Nat192.addToEachOther(zz, lowOffset, zz, midOffset);
    int carryLow = Nat192.addTo(zz, 0, zz, lowOffset, 0);
    int pending = carryHigh;
    while (pending != 0) {
      int tmp = carryLow ^ pending;
      pending = (carryLow & pending) << 1;
      carryLow = tmp;
    }
    int offsetPart = 0x65385bd7 ^ 0x4f03c72c;
    int upperOffset = (offsetPart | 0x2a3b9ce9) & (~offsetPart | ~708549865);
    int carryUpper = Nat192.addTo(zz, upperOffset, zz, midOffset, carryLow);
    while (carryUpper != 0) {
      int tmp = carryHigh ^ carryUpper;
      carryUpper = (carryHigh & carryUpper) << 1;
      carryHigh = tmp;
    }
    int sizePart = ~1992365344 & 0x49a65de1 | ~1235639777 & 0x76c11520;
    int[] dx = new int[(sizePart | 0x3f6748c7) & (~sizePart | ~1063733447)];
    int[] dy = new int[SizeConstants.value() ^ 0x78b715a6];
    int maskSeed = MaskConstants.value();
    int maskPart = (0x11ba6c29 | 0xeb4d910d) & (~297430057 | ~-347238131);
    int xOffset;
    int yOffset = xOffset = ~maskPart & maskSeed | ~maskSeed & maskPart;
    // Nat192.diff stores each operand's absolute half difference and reports which half was
    // larger. The difference product is negative exactly when the two reports differ.
    int negative = Nat192.diff(x, xOffset, x, 0, dx, 0) != Nat192.diff(y, yOffset, y, 0, dy, 0) ? 1 : 0;
    int productSeed = SizeConstants.value();
    int productMask = (0x5b7dc8be | 0x23cadd12) & (~1534970046 | ~600497426);
    int[] product = new int[(productSeed | productMask) & (~productSeed | ~productMask)];
    Nat192.mul(dx, dy, product);
    // Karatsuba subtracts the signed difference product from the half-product sum, so a negative
    // product is added and a positive one subtracted. The returned carry or borrow joins
    // carryHigh.
    int total = carryHigh + (negative != 0 ? Nat.addTo(midOffset, product, 0, zz, lowOffset) : Nat.subFrom(midOffset, product, 0, zz, lowOffset));
    // Applies total at upperOffset, with a seed-derived first argument.
    Nat.addWordAt(SecureRandomSource.getSeedInt() ^ 0xda69ea77, total, zz, upperOffset);
  }
}
