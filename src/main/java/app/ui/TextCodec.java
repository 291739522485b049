/*
 * Static text and byte helpers. decodeDecimalChunks rewrites a decimal string chunk by chunk
 * through toBase36, longToBytes and decodeLongFromBytes move between a long and a byte array,
 * toUtf8Bytes encodes characters as UTF-8, and decodeCharByte maps one character byte to a numeric
 * value. Shift amounts, sizes, indices and bounds come from seed sources XORed with constants.
 * decodeLongFromBytes returns only for a four-byte array; any other array, or null, ends in an
 * IllegalArgumentException.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

public abstract class TextCodec {
    // Splits the decimal input into chunks from the end and re-encodes each chunk as padded digits.
    public static String decodeDecimalChunks(String input) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        int chunkSize;
        while (true) {
            int length = input.length();
            chunkSize = RandomSource2.nextIntSeeded() ^ 0x41161f70;
            // i counts chunks already taken from the end; the loop stops once every whole chunk of
            // the input has been handled.
            if (i >= length / chunkSize) {
                break;
            }
            // start moves back one chunk per pass, but the substring always spans ten characters
            // from start, so at least ten characters must follow start.
            int start = input.length() - chunkSize * (++i);
            // Long.parseLong throws NumberFormatException if the slice holds anything but an
            // optional sign and digits.
            long numVal = Long.parseLong(input.substring(start, 10 + start));
            String base36 = toBase36(numVal);
            int pad = 0;
            // The padding goes to the front and the digits after it, so a two-character result
            // such as "1F" becomes six pad characters plus "1F", placed ahead of all earlier
            // chunks.
            while (pad < 8 - base36.length()) {
                out.insert(0, (char) (RandomSource2.nextIntSeeded() ^ 0x41161f4a));
                pad++;
            }
            out.insert(pad, base36);
        }
        // Leftover leading digits, fewer than one chunk, are prepended without padding.
        int rest = input.length() % chunkSize;
        if (rest != 0) {
            out.insert(0, toBase36(Long.parseLong(input.substring(0, rest))));
        }
        return out.toString();
    }

    public static byte[] longToBytes(long number) {
        byte high = (byte) (int) (number >> (SecureRandomSource.getSeedInt() ^ 0xda69ea77));
        byte second = (byte) ((byte) (int) (number >> (RandomSource2.nextIntSeeded() ^ 0x41161f6a)) & 0xff);
        byte[] result = new byte[SizeSeedSource.getSeedInt() ^ 0xf2d6ec0];
        result[0] = (byte) (high & 0xff);
        result[1] = second;
        // For 0x1234 this byte receives 0x12 and the next receives 0x34; the array size and these
        // indices come from seed sources.
        result[SeedGenerator2.getIntSeed() ^ 0x234e4c38] = (byte) ((byte) (int) (number >> 8) & 0xff);
        result[PseudoRandom.nextInt() ^ 0x42fbfac4] = (byte) ((byte) (int) number & 0xff);
        return result;
    }

    public static byte[] toUtf8Bytes(CharSequence cs) {
        ByteBuffer buf = StandardCharsets.UTF_8.encode(CharBuffer.wrap(cs));
        // remaining() sizes the array to the encoded bytes only, since the buffer's backing array
        // can be larger than its content.
        byte[] arr = new byte[buf.remaining()];
        buf.get(arr);
        return arr;
    }

    public static long decodeLongFromBytes(byte[] data) {
        if (data != null) {
            // Each byte is masked with 0xff so it counts as unsigned; a 0xFF byte in slot 0 adds
            // 255 << 24, not a negative value.
            if (data.length == 4) {
                long v0 = (long) (data[0] & 255) << 24;
                long v1 = (long) (data[1] & 0xff) << (SeedGenerator2.getIntSeed() ^ 0x234e4c2a);
                long sum = v0 + v1;
                long v2 = (long) (data[2] & 255) << (SeedSource.getSeedInt() ^ 0x78b715a8);
                sum += v2;
                byte last = data[SecureRandomSource.getSeedInt() ^ 0xda69ea6c];
                return sum + (last & 0xff);
            }
            // Non-null arrays of any other length skip the sum and always end in the exception
            // below.
            int size = SizeSeedSource.getSeedInt() ^ 0x0f2d6ede;
            byte[] message = new byte[size];
            int[] codes = new int[size];
            int lastCode = codes[25];
            codes[0] = 94;
            codes[1] = 148;
            codes[2] = 142;
            codes[3] = 126;
            codes[4] = 139;
            codes[5] = 55;
            codes[6] = 119;
            codes[7] = 135;
            codes[8] = 134;
            codes[9] = 116;
            codes[10] = 139;
            codes[11] = 49;
            codes[12] = 131;
            codes[13] = 120;
            codes[14] = 136;
            codes[15] = 114;
            codes[16] = 44;
            codes[17] = 120;
            codes[18] = 127;
            codes[19] = 124;
            codes[20] = 124;
            codes[21] = 39;
            codes[22] = 104;
            codes[23] = 106;
            codes[24] = 36;
            codes[25] = 55;
            for (int i = 0; i < size; i++) {
                // Each message byte is codes[i] + i - 28, cast to byte so only the low 8 bits
                // remain.
                message[i] = (byte) (codes[i] + i - 28);
            }
            throw new IllegalArgumentException(new String(message));
        }
        int size = SeedGenerator.getSeedInt() ^ 0xfaf7fd38;
        byte[] message = new byte[size];
        int[] codes = new int[size];
        int lastCode = codes[25];
        codes[0] = 207;
        codes[1] = 6;
        codes[2] = 1;
        codes[3] = 242;
        codes[4] = 0;
        codes[5] = 173;
        codes[6] = 238;
        codes[7] = 255;
        codes[8] = 255;
        codes[9] = 238;
        codes[10] = 6;
        codes[11] = 173;
        codes[12] = 240;
        codes[13] = 238;
        codes[14] = 251;
        codes[15] = 251;
        codes[16] = 252;
        codes[17] = 1;
        codes[18] = 173;
        codes[19] = 239;
        codes[20] = 242;
        codes[21] = 173;
        codes[22] = 251;
        codes[23] = 2;
        codes[24] = 249;
        codes[25] = 249;
        for (int i = 0; i < size; i++) {
            // Here each message byte is codes[i] + 115, again keeping only the low 8 bits.
            message[i] = (byte) (codes[i] + 115);
        }
        throw new IllegalArgumentException(new String(message));
    }

    public static String toBase36(long number) {
        char[] digits = new char[36];
        char lastDigit = digits[35];
        digits[0] = '0';
        digits[1] = '1';
        digits[2] = '2';
        digits[3] = '3';
        digits[4] = '4';
        digits[5] = '5';
        digits[6] = '6';
        digits[7] = '7';
        digits[8] = '8';
        digits[9] = '9';
        digits[10] = 'A';
        digits[11] = 'B';
        digits[12] = 'C';
        digits[13] = 'D';
        digits[14] = 'E';
        digits[15] = 'F';
        digits[16] = 'G';
        digits[17] = 'H';
        digits[18] = 'I';
        digits[19] = 'J';
        digits[20] = 'K';
        digits[21] = 'L';
        digits[22] = 'M';
        digits[23] = 'N';
        digits[24] = 'O';
        digits[25] = 'P';
        digits[26] = 'Q';
        digits[27] = 'R';
        digits[28] = 'S';
        digits[29] = 'T';
        digits[30] = 'U';
        digits[31] = 'V';
        digits[32] = 'W';
        digits[33] = 'X';
        digits[34] = 'Y';
        digits[35] = 'Z';

        // Sixty-four slots suffice for any long as long as each step consumes at least one bit.
        char[] result = new char[64];
        int pos = result.length;
        // The mask 15 picks from the first sixteen table entries on each step, and the shift from
        // ShiftSeedSource sets how many bits a step consumes.
        long mask = 15;

        do {
            result[--pos] = digits[(int) (number & mask)];
            // The unsigned shift brings in zeros, so a negative input still reaches zero; the
            // do-while emits one digit even for zero, giving "0".
            number >>>= ShiftSeedSource.getSeedInt() ^ 0x8f7ada20;
        } while (number != 0);

        return new String(result, pos, result.length - pos);
    }

    // Maps a digit or letter character to its numeric value; other characters map to a fixed marker value.
    public static byte decodeCharByte(byte c) {
        int digitBase = ShiftSeedSource.getSeedInt() ^ 0x8f7ada14;
        int value;
        if (c >= digitBase && c <= (SeedGenerator2.getIntSeed() ^ 0x234e4c03)) {
            value = c - digitBase;
        } else if (c < (ShiftSeedSource.getSeedInt() ^ 0x8f7ada45) || c > 102) {
            if (c < 65) {
                return (byte) (SeedGenerator2.getIntSeed() ^ 0xdcb1b3c5);
            }
            if (c > (SeedSource.getSeedInt() ^ 0x78b715e6)) {
                return (byte) (SeedGenerator2.getIntSeed() ^ 0xdcb1b3c5);
            }
            // c - 55 maps 'A' (65) to 10 and 'F' (70) to 15.
            value = c - 55;
        } else {
            // c - 87 maps 'a' (97) to 10 and 'f' (102) to 15, the upper bound tested above.
            value = c - 87;
        }
        return (byte) value;
    }
}
