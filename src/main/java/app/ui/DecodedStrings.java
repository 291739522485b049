/*
 * Declares interface constants that are built once when the interface initializes. decodedNameA is
 * decoded from characters with a seed-derived shift and wrapped in ObjectIdentifier2; decodedNameB
 * through decodedNameE each branch from decodedNameA with a decoded suffix and intern the result.
 */
package app.ui;

public interface DecodedStrings {
    /**
     * Must stay first: interface fields initialize in textual order, and the later initializers
     * read decodedNameA, which would still be null if it came after them.
     */
    ObjectIdentifier2 decodedNameA = initDecodedNameA();

    static ObjectIdentifier2 initDecodedNameA() {
        Object type = ObjectIdentifier2.TYPE;

        int seedInt = SeedGenerator2.getIntSeed();
        int firstMask = ~-592331334 & seedInt | ~seedInt & 0xdcb1bdba;
        int seedInt2 = SecureRandomSource3.getSeedInt();
        short shift = (short) (~firstMask & seedInt2 | ~seedInt2 & firstMask);
        short addend = (short) (SecureRandomSource3.getSeedInt() ^ (0x21729fc0 | 0xde8d37c2) & (~561160128 | ~-561170494));

        // Инициализация строки
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // (s & i) + (s | i) is s + i, so value starts as width - (shift + index) before addend
            // is added below.
            int value = codec.width(ch) - ((shift & index) + (shift | index));
            int carry = addend;
            // Сложение через XOR и перенос
            while (carry != 0) {
                int partial = value ^ carry;
                carry = (value & carry) << 1;
                value = partial;
            }
            codePoints[index] = codec.offset(value);
            // (i & 1) + (i | 1) is i + 1.
            index = (index & 1) + (index | 1);
        }

        String name = new String(codePoints, 0, index);

        return new ObjectIdentifier2(name);
    }

    // Статичная переменная decodedNameB
    ObjectIdentifier2 decodedNameB = initDecodedNameB();

    static ObjectIdentifier2 initDecodedNameB() {
        int mask = 0x689b1ef6 ^ 0x689b7668;
        int seedInt = SeedGenerator2.getIntSeed();

        // Decodes the suffix with a 16-bit key of mask ^ seed (the ~m & s | ~s & m form) before
        // branching.
        return decodedNameA
            .branch(StringDecoder.decodeStringB("", (short) (~mask & seedInt | ~seedInt & mask)))
            .intern();
    }

    // Статичная переменная decodedNameC
    ObjectIdentifier2 decodedNameC = initDecodedNameC();

    static ObjectIdentifier2 initDecodedNameC() {
        int mask = ~-1485971312 & 0x58926f72 | ~1485991794 & 0xa76de090;
        int seedInt = SeedProvider.nextSeed();

        return decodedNameA
                .branch(EcPrivateKeyParams.decodeString("", (short) (~mask & seedInt | ~seedInt & mask)))
                .intern(); // Интернируем результат
    }

    ObjectIdentifier2 decodedNameD = initDecodedNameD();

    static ObjectIdentifier2 initDecodedNameD() {
        int seedInt = SeedMixer.getCachedInt();
        int mask = ~164937876 & 0x7163ea1b | ~1902373403 & 0x9d4c094;
        int mixed = ~mask & seedInt | ~seedInt & mask;
        int seedInt2 = RandomSource2.nextIntSeeded();
        short shift = (short) (~mixed & seedInt2 | ~seedInt2 & mixed);

        // Инициализация строки
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The subtracted term is shift ^ index, written as (a | b) & (~a | ~b); the loop below
            // then adds one to index.
            codePoints[index] = codec.offset(codec.width(ch) - ((shift | index) & (~shift | ~index)));
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }

        return decodedNameA.branch(new String(codePoints, 0, index)).intern();
    }

    // Статичная переменная decodedNameE
    ObjectIdentifier2 decodedNameE = initDecodedNameE();

    static ObjectIdentifier2 initDecodedNameE() {
        int mask = 0x7684ac02 ^ 0x897b1732;
        int seedInt = SeedProvider.nextSeed();

        return decodedNameA
        .branch(StringDecoder.decodeStringC("", (short) (~mask & seedInt | ~seedInt & mask)))
        .intern();
    }

}
