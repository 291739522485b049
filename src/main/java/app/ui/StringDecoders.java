/*
 * Three static methods each turn a fixed table of integer codes into a String by per-position
 * arithmetic, building the bytes and converting them with the platform default charset.
 */
package app.ui;

public abstract class StringDecoders {

    public static String decodeShortString() {
        int seed = SeedGenerator2.getIntSeed();
        int mask = 0x43dc4f1c ^ 0x60920324;
        // (s | m) & (~s | ~m) is s ^ m, so the length depends on the seed; codes has two entries,
        // so the loop reads past it if length exceeds 2.
        int length = (seed | mask) & (~seed | ~mask);
        byte[] bytes = new byte[length]; // Массив для хранения байтов
        int[] codes = {126, 100};

        for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
            int byteValue = codes[index];
            // (b & ~0xbb) + (b | 0xffffff44) is b + 0xffffff44, since both masks are ~0xbb and (x
            // & m) + (x | m) = x + m.
            bytes[index] = (byte) ((byteValue & ~0xbb) + (byteValue | 0xffffff44));
        }

        return new String(bytes);
    }

    public static String decodeOffsetString() {
        int[] codes = new int[2];
        int length = 0x43c1d218 ^ 0x4baeaea1 ^ 0x86f7cbb;
        byte[] bytes = new byte[length];
        // Entry 0 is the length itself, so that byte is length - 64.
        codes[0] = length;
        codes[1] = 231;

        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (codes[i] - 64);
        }

        return new String(bytes);
    }

    public static String decodeTableString() {
        int length = 0x22378f15 ^ 0x22378f1a;
        byte[] bytes = new byte[length];
        int[] table = new int[length];
        // Reads table[14] before the table is filled, so the length must be at least 15.
        int lastEntry = table[14];
        table[0] = 227;
        table[1] = 204;
        table[2] = 198;
        table[3] = 208;
        table[4] = 205;
        table[5] = 203;
        table[6] = 198;
        table[7] = 233;
        table[8] = 199;
        table[9] = 219;
        table[10] = 241;
        table[11] = 214;
        table[12] = 205;
        table[13] = 208;
        table[14] = 199;

        // Заполнение массива bytes
        for (int offset = 0; offset < length; offset++) {
            int tableValue = table[offset];
            // The first term is tableValue ^ 0xa2; subtracting offset here and adding it back in
            // the carry loop cancels, e.g. offset 3 nets zero.
            int adjustedValue = (~162 & tableValue | ~tableValue & 0xa2) - offset;
            int carry = offset;
            // Сложение через XOR и перенос
            while (carry != 0) {
                int partial = adjustedValue ^ carry;
                carry = (adjustedValue & carry) << 1;
                adjustedValue = partial;
            }
            bytes[offset] = (byte) adjustedValue;
        }

        return new String(bytes);
    }
}
