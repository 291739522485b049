/*
 * Holds a fixed number of bits packed 32 per int word, low bit first. The constructor checks the
 * length and word count, copies the words and clears the unused high bits of the last word, so
 * equals and hashCode see only meaningful bits. toString writes one character per bit, with a
 * separator before each new group of 32.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

public class BitVector extends BitVectorBase {
  public int[] bits;

  public BitVector(int bitLength, int[] words) {
    // A negative length is rejected with an ArithmeticException whose message is built character
    // by character in the loop below.
    if (!(bitLength >= 0)) {
      int strideMask = 0x18575965 ^ 0xfefdda8 ^ 0xe8474ba9;
      short base = (short) (KeyDeriver.getKeyShort()
          ^ ((~1740571057 & 0x5cc211de | ~1556222430 & 0x67bf01b1) ^ 0xc4829b24));
      int strideRandom = KeyDeriver.getKeyShort();
      short stride = (short) ((strideRandom | strideMask) & (~strideRandom | ~strideMask));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toCode(ch);
        short key = KeyTable.entries[index % KeyTable.entries.length];
        int mix = index * stride + base;
        codes[index] = codec.fromCode(code - ((key | mix) & (~key | ~mix)));
        index++;
      }
      String message = new String(codes, 0, index);
      throw new ArithmeticException(message);
    }
    length = bitLength;
    // Rounds up to whole words: 33 bits give (33 + 31) >> 5 = 2 words, and 0 bits give 0 words.
    int wordCount = bitLength + 31 >> 5;
    // The caller must supply exactly the rounded-up number of words; any other count throws.
    if (!(words.length == wordCount)) {
      int seed = PseudoRandom.nextInt();
      int mask = ~-1954079913 & 0x36833207 | ~914567687 & 0x8b871b57;
      String message = StringDecoder.decodeString("",
          (short) (OffsetSeed.getSeedInt() ^ (~mask & seed | ~seed & mask)));
      throw new ArithmeticException(message);
    }
    // The bits are cloned, so later changes to the caller's array do not reach this vector.
    bits = Arrays.clone(words);
    // bits used in the last word
    int remainder = -1 - (-1 - bitLength | -1 - 31);
    // A length that is a multiple of 32 fills the last word completely, so nothing is masked.
    if (!(remainder == 0)) {
      bits[wordCount - 1] = ((1 << remainder) - 1) & bits[wordCount - 1];
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean same;
    if (!(obj instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) obj;
    if ((length == other.length) && Arrays.areEqual(bits, other.bits)) {
      same = true;
    } else {
      same = false;
    }
    return same;
  }

  @Override
  public int hashCode() {
    return length * 31 + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < length; i++) {
      // The separator goes before bit 32, 64 and so on, but never before bit 0.
      if (!((i == 0) || ((i & 31) != 0))) {
        result.append((char) (~2137383793 & 0x7f65e351 | ~2137383761 & 0x7f65e371));
      }
      int index = i >> 5;
      // Bit i lives in word i >> 5 at position i & 31, which is what the shift amount reduces to.
      if ((bits[index] & (1 << (-1 - (-1 - (i & 31) & 31)))) == 0) {
        int seed = PseudoRandom.nextInt();
        result.append((char) ((seed | 0x42fbfaf7) & (~seed | ~1123810039)));
      } else {
        result.append((char) (KeyDeriver.getKeyShort()
                ^ (~-935122557 & 0x32b4d490 | ~850711696 & 0xc8432983)));
      }
    }
    return result.toString();
  }
}
