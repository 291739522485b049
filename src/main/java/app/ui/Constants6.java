/*
 * Holds three string constants computed once in the static initializer. Each is decoded from
 * literal text with short keys built by XORing values from SeedState or PseudoRandom with fixed
 * masks. Their contents therefore depend on what those sources return when the class loads. The
 * first two are decoded inline one code point at a time; the third goes through DualKeyDecoder.
 * DEBUG is a compile-time false.
 */
package app.ui;

public final class Constants6 {
    public static final boolean DEBUG = false;
    public static final String VALUE_FIRST;
    public static final String VALUE_SECOND;
    public static final String VALUE_THIRD;

    static {
        int firstMask = 0x6a980652 ^ 0x6a981802;
        int firstSeed = SeedState.getStateKey();
        // (~m & s | ~s & m) is the bitwise XOR of mask and seed, truncated to 16 bits.
        short firstKey = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
        short firstStep = (short) (SeedState.getStateKey() ^ (0x3e493b8d | 0x3e495a16) & (~1044986765 | ~1044994582));
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short keyPart = DecoderKeys.KEYS[firstIndex % DecoderKeys.KEYS.length];
            // This loop is ripple-carry addition of index times step onto twice the key. For
            // example, shift 6 and addend 3 give 5 with carry 4, then 1 with carry 8, then 9 with
            // carry 0, which is 6 + 3.
            int shift = firstKey + firstKey;
            int addend = firstIndex * firstStep;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // The key-table entry, cycled by index, is XORed with that sum and added to the code
            // point's value. The result is mapped back through the same codec.
            firstChars[firstIndex] = codec.fromValue((keyPart ^ shift) + value);
            int carry = 1;
            // Adds 1 to firstIndex by carry propagation; the final index is also the output
            // length.
            while (carry != 0) {
                int sum = firstIndex ^ carry;
                carry = (firstIndex & carry) << 1;
                firstIndex = sum;
            }
        }
        // Only the first firstIndex entries of the array are turned into the string.
        VALUE_FIRST = new String(firstChars, 0, firstIndex);
        int secondMask = 0x42920eba ^ 0xbd6d85d4;
        short secondStep = (short) (PseudoRandom.nextInt() ^ ((0x5b37ef8c | 0x5a25de8e) & (~1530392460 | ~1512431246) ^ 0xfeedacaa));
        int secondSeed = PseudoRandom.nextInt();
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = secondStep;
            int addend = secondIndex;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Each character value has secondStep plus its index subtracted, then secondKey,
            // before it is mapped back.
            secondChars[secondIndex] = codec.fromValue(value - shift - secondKey);
            secondIndex++;
        }
        VALUE_SECOND = new String(secondChars, 0, secondIndex);
        int thirdSeed = SeedState.getStateKey();
        int thirdMask = (thirdSeed | 0xf0d2d2ba) & (~thirdSeed | ~-254618950);
        int thirdKeySeed = PseudoRandom.nextInt();
        // The third constant uses two short keys: one is seed XOR mask, and the other is a
        // PseudoRandom value XORed with a constant expression.
        VALUE_THIRD = DualKeyDecoder.decode("", (short) (~thirdMask & thirdKeySeed | ~thirdKeySeed & thirdMask),
                (short) (PseudoRandom.nextInt() ^ ((~186021049 & 0x12fce6a9 | ~318564009 & 0xb1674b9) ^ 0xe615678c)));
    }
}
