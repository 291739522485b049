/*
 * Fills a static SparseArray of strings once, when the class loads. Each entry's map key and
 * decoding keys come from seed sources such as SecureRandomSource, KeySource and SeedGenerator,
 * mixed with constants. Four entries are decoded inline: each walks a CharCursor and shifts every
 * code through Codec by a key and the position. The other three are decoded by helper methods on
 * other classes. Readers must compute the same keys to find the strings.
 */
package app.ui;

import android.util.SparseArray;

public class StringTable4 {
    /**
     * The constructor argument is only an initial capacity, computed from a seed; the array grows
     * as needed.
     */
    public static final SparseArray<String> stringTable = new SparseArray<>(SeedGenerator.getSeedInt()
            ^ (~-291572306 & 0x1469088b | ~342427787 & 0xee9ef5ae));

    /* Decodes the table's strings once at class load */
    static {
        int mask1 = SecureRandomSource.getSeedInt() ^ (0x79b381b5 | 0x5c25ff6c) & (~2041807285 | ~1545994092);
        int seed1 = SecureRandomSource.getSeedInt();
        int mask2 = ~630595821 & seed1 | ~seed1 & 0x259620ed;
        int keySeed1 = KeySource.getKey();
        // ~a&b|~b&a is a XOR b, so key1 is the low 16 bits of keySeed1 XOR mask1.
        short key1 = (short) (~mask1 & keySeed1 | ~keySeed1 & mask1);
        int keySeed2 = KeySource.getKey();
        short key2 = (short) (~mask2 & keySeed2 | ~keySeed2 & mask2);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            int sum = key1;
            int carry = length1;
            // This carry loop adds length1 to sum, so each code is lowered by key1 plus its
            // position, and then by key2.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars1[length1] = codec.offset(value - sum - key2);
            // (n&1)+(n|1) equals n+1, which advances both the write slot and the final length.
            length1 = (length1 & 1) + (length1 | 1);
        }
        stringTable.put(0, new String(chars1, 0, length1));
        int seed2 = RandomSource2.nextIntSeeded();
        int mask3 = ~1159602556 & 0x4084e3f | ~67653183 & 0x451e217c;
        int mask4 = 0x4aa3968a ^ 0x4aa3df26;
        short key3 = (short) (SeedGenerator2.getIntSeed() ^ (seed2 | mask3) & (~seed2 | ~mask3));
        int seed3 = SeedGenerator2.getIntSeed();
        short key4 = (short) ((seed3 | mask4) & (~seed3 | ~mask4));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            // Starts from key3 plus the position; the carry loop below then adds the code's width.
            int sum = (key3 & length2) + (key3 | length2);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars2[length2] = codec.offset(sum + key4);
            length2 = (length2 & 1) + (length2 | 1);
        }
        stringTable.put(1, new String(chars2, 0, length2));
        int index3 = SeedMixer.getCachedInt() ^ 0x78b715a2;
        int mask5 = ~-680603020 & 0x289140c3 | ~680607939 & 0xd76ed274;
        int seed4 = SecureRandomSource.getSeedInt();
        short key5 = (short) (~mask5 & seed4 | ~seed4 & mask5);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int c = cursor3.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            int sum = key5;
            // Adding key5 to itself gives twice key5; the position and the width are added
            // afterwards.
            int carry = key5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = (sum & length3) + (sum | length3);
            chars3[length3] = codec.offset((offset & value) + (offset | value));
            length3 = (length3 & 1) + (length3 | 1);
        }
        // The map key is a cached seed XOR a constant, so a reader must derive it the same way.
        stringTable.put(index3, new String(chars3, 0, length3));
        int mask6 = SeedGenerator.getSeedInt() ^ (~1992093596 & 0x73b4c7d8 | ~1941227480 & 0x76bcef9c);
        int seed5 = SecureRandomSource.getSeedInt();
        // The map key is built only from constants. The string comes from SingleMapper4 with a
        // 16-bit key taken from seed5 XOR mask6.
        stringTable.put(~400935936 & 0x17e5cc03 | ~400935939 & 0x17e5cc00,
                SingleMapper4.decode("", (short) ((seed5 | mask6) & (~seed5 | ~mask6))));
        int seed6 = SeedState.getStateKey();
        int index5 = (seed6 | 0xf2d6ec0) & (~seed6 | ~254635712);
        int seed7 = SecureRandomSource.getSeedInt();
        int mask7 = 0x2e80c5fa ^ 0xf4e97cf1;
        int mask8 = ~mask7 & seed7 | ~seed7 & mask7;
        int seed8 = RandomSource2.nextIntSeeded();
        short key6 = (short) ((seed8 | mask8) & (~seed8 | ~mask8));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int c = cursor4.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            // sum starts at twice key6 and the loop adds key6 again, so each code is lowered by
            // three times key6 plus its position.
            int sum = key6 + key6;
            int carry = key6;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars4[length4] = codec.offset(value - ((sum & length4) + (sum | length4)));
            length4++;
        }
        // If index5 equals a key stored earlier, SparseArray.put replaces that entry.
        stringTable.put(index5, new String(chars4, 0, length4));
        int mask9 = 0x2a5db581 ^ 0x4e29d614;
        int mask10 = (mask9 | 0x9b8b829b) & (~mask9 | ~-1685355877);
        int seed9 = SeedGenerator2.getIntSeed();
        int mask11 = 0x190d4314 ^ 0xc5bcf68c;
        int mask12 = (seed9 | mask11) & (~seed9 | ~mask11);
        int seed10 = SeedGenerator.getSeedInt();
        int seed11 = SeedGenerator.getSeedInt();
        // Two 16-bit keys, each a seed XOR a mask, go to MessagingRunnable.decodeWithKeys.
        stringTable.put((0x1f52341 | 0x5642c671) & (~32842561 | ~1447216753) ^ 0x57b7e535,
                MessagingRunnable.decodeWithKeys("", (short) (~mask10 & seed10 | ~seed10 & mask10), (short) (~mask12 & seed11 | ~seed11 & mask12)));
        int seed12 = SeedGenerator2.getIntSeed();
        int mask13 = (0x738143b8 | 0x50cf5a4f) & (~1937851320 | ~1355766351);
        int mask14 = (seed12 | mask13) & (~seed12 | ~mask13);
        int mask15 = 0x3bb63b8e ^ 0x792ced10;
        int mask16 = ~1117449732 & mask15 | ~mask15 & 0x429aee04;
        int seed13 = SeedMixer.getCachedInt();
        int seed14 = SeedMixer.getCachedInt();
        stringTable.put((0xfe935a2 | 0xfe935a4) & (~266941858 | ~266941860),
                FunctionAdapter9.decodeString("", (short) (~mask14 & seed13 | ~seed13 & mask14), (short) (~mask16 & seed14 | ~seed14 & mask16)));
    }
}
