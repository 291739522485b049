package app.ui;

/**
 * Decodes UTF-8 bytes into UTF-16 chars with a table-driven state machine built in the static
 * block. ASCII bytes are copied directly. A lead byte indexes valueTable by its low seven bits to
 * get a starting state and the first code-point bits. Each following byte is folded in while
 * classTable yields the next state, and results above the BMP become two chars. decodeInto returns
 * the number of chars written, or the value computed as error when output is too short, input ends
 * mid-sequence or the final state matches the rejecting value.
 */
public abstract class Utf8Decoder {

    public static final short[] valueTable;
    public static final byte[] classTable;

    public static int decodeInto(byte[] input, int start, int len, char[] output) {
        int end = start + len;
        int outLen = 0;
        while (start < end) {
            byte b = input[start++];
            int seed = RandomSource2.nextIntSeeded();
            // error is recomputed from the seed source for every input byte.
            int error = ~-1091968891 & seed | ~seed & 0xbee9e085;
            if (b >= 0) { // 1 byte, 7 bits: 0xxxxxxx
                if (outLen >= output.length) {
                    return error;
                }
                output[outLen++] = (char) b;
            } else {
                int type;
                int cp;
                // For a negative byte, b & 0x7F maps 0x80..0xFF onto 0..127; for example, 0xC3
                // gives index 0x43, which is 67.
                short typeAndCp = valueTable[b & 0x7F];
                //noinspection NumericCastThatLosesPrecision
                type = (byte) typeAndCp;
                cp = typeAndCp >>> 8;

                // A non-negative state means another continuation byte is expected, and a negative
                // classTable entry ends the sequence.
                while (type >= 0) {
                    // Each loop iteration processes one byte of a multibyte sequence
                    if (start >= end) {
                        return error;
                    }
                    b = input[start++];

                    cp = (cp << 6) | (b & 0x3F); // :cp is truncated to 32 bits

                    // The lookup index is the current state plus the byte's high nibble, so a
                    // continuation byte 0xA9 adds 0xA to the state.
                    type = classTable[type + ((b & 0xFF) >>> 4)];
                }
                if (type == (RandomSource2.nextIntSeeded() ^ (0x6f34a805 ^ 0xd1dd4881))) {
                    return error;
                }
                // The bound reduces to 0x682e87f3 ^ 0x682e780c, which is 0xFFFF.
                if (cp <= ((0x682e87f3 | 0x682e780c) & (~1747879923 | ~1747875852))) { // BMP code point
                    if (outLen >= output.length) {
                        return error;
                    }
                    output[outLen++] = (char) cp;
                } else {
                    // Non-BMP code point => surrogate pair
                    if (outLen >= output.length - 1) {
                        // Returns before writing either half, so a pair is never split at the end
                        // of output.
                        return error;
                    }
                    int highSeed = SeedState.getStateKey();
                    int highMask = 0x3ac0a27c ^ 0x35ed1b78;
                    int highOffset = ~highMask & highSeed | ~highSeed & highMask;
                    // The high half is cp >>> 10 plus an offset computed at runtime. The low half
                    // keeps the bottom ten bits of cp, ORed with another runtime value.
                    output[outLen++] = (char) ((cp >>> 10) + highOffset);
                    output[outLen++] = (char) (cp & 0x3ff | SeedMixer.getCachedInt() ^ (0x6ad2d9d0 | 0x12651070) & (~1792203216 | ~308613232));
                }
            }
        }
        return outLen;
    }

    static {
        valueTable = new short[PseudoRandom.nextInt() ^ 0x42fbfa47];
        int classTableSize = PseudoRandom.nextInt() ^ (0x282be8c9 | 0x6ad0127e) & (~673966281 | ~1792021118);
        classTable = new byte[classTableSize];

        // Initialize the class map first.
        byte[] classMap = new byte[valueTable.length];

        // classMap[i] is the class of lead byte 0x80 + i; for example, i from 66 to 95 covers
        // bytes 0xC2 to 0xDF, and all of them get class 4.
        for (int i = 0; i <= 15; ++i) {
            classMap[i] = 1;
        }
        for (int i = 16; i <= 31; ++i) {
            classMap[i] = 2;
        }
        for (int i = 32; i <= 63; ++i) {
            classMap[i] = 3;
        }
        for (int i = 64; i <= 65; ++i) {
            classMap[i] = 0;
        }
        for (int i = 66; i <= 95; ++i) {
            classMap[i] = 4;
        }
        for (int i = 96; i <= 96; ++i) {
            classMap[i] = 5;
        }
        for (int i = 97; i <= 108; ++i) {
            classMap[i] = 6;
        }
        for (int i = 109; i <= 109; ++i) {
            classMap[i] = 7;
        }
        for (int i = 110; i <= 111; ++i) {
            classMap[i] = 6;
        }
        for (int i = classTableSize; i <= classTableSize; ++i) {
            classMap[i] = 8;
        }
        for (int i = 113; i <= 115; ++i) {
            classMap[i] = 9;
        }
        for (int i = 116; i <= 116; ++i) {
            classMap[i] = 10;
        }
        for (int i = 117; i <= 127; ++i) {
            classMap[i] = 0;
        }

        // Every classTable slot from 0 to 111 starts at -2, and the loops that follow overwrite
        // chosen ranges with -1, 0 or 16.
        for (int i = 0; i <= 111; ++i) {
            classTable[i] = -2;
        }
        for (int i = 8; i <= 11; ++i) {
            classTable[i] = -1;
        }
        for (int i = 24; i <= 27; ++i) {
            classTable[i] = 0;
        }
        for (int i = 40; i <= 43; ++i) {
            classTable[i] = 16;
        }
        for (int i = 58; i <= 59; ++i) {
            classTable[i] = 0;
        }
        for (int i = 72; i <= 73; ++i) {
            classTable[i] = 0;
        }
        for (int i = 89; i <= 91; ++i) {
            classTable[i] = 16;
        }
        for (int i = 104; i <= 104; ++i) {
            classTable[i] = 16;
        }

        // Now initialize the valueTable
        byte[] typeMap = {};
        byte[] cpMap = {};

        for (int i = 0; i < valueTable.length; ++i) {
            byte type = classMap[i];
            // -1 - (-1 - a | -1 - b) equals a & b, so mask is typeMap[type] & i.
            int mask = -1 - (-1 - typeMap[type] | -1 - i);
            // Likewise, this is cpMap[type] | (mask << 8): the low byte becomes the state that
            // decodeInto reads, and the shifted part becomes its initial code-point bits.
            valueTable[i] = (short) (-1 - (-1 - cpMap[type] & -1 - (mask << 8)));
        }
    }

    public static int decode(byte[] input, char[] output) {
        // Decodes the whole array, starting from its first byte.
        return Utf8Decoder.decodeInto(input, 0, input.length, output);
    }
}
