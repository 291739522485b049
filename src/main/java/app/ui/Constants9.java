/*
 * Exposes fixed public constants and three strings that are computed once, when the class
 * initializes. Two of those strings are built by reading characters from a cursor and mapping each
 * one through a Codec chosen by its index. Each character is also shifted by a key mixed from seed
 * values, the table in EntryRenderers and the character's position. The third string comes from
 * LabelDecoder.
 */
package app.ui;

public final class Constants9 {
    public static final String decodedName;
    public static final String decodedTitle;
    public static final String decodedBody;
    public static final String emptyValue = "";
    public static final int maxRetries = 0x05;
    public static final boolean disabledFlag = false;

    static {
        int seedValue = SecureRandomSource.getSeedInt() ^ 0xda699536;
        int sequenceValue = SeedSequence.nextIntSeeded();
        // The expression is seedValue XOR sequenceValue, truncated to 16 bits.
        short mask16 = (short) (~seedValue & sequenceValue | ~sequenceValue & seedValue);
        int[] nameChars = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int n5 = 0;
        while (iterator.hasNext()) {
            int index = iterator.nextChar();
            Codec charCodec = Codec.forIndex(index);
            int charWidth = charCodec.width(index);
            // Because ^ binds looser than +, the key is the table entry XOR (2 × mask16 + n5), and
            // the table index wraps around with the position.
            int n9 = EntryRenderers.keyTable[n5 % EntryRenderers.keyTable.length] ^ (mask16 & mask16) + (mask16 | mask16) + n5;
            // adds the character width bit by bit
            while (charWidth != 0) {
                int n10 = n9 ^ charWidth;
                charWidth = (n9 & charWidth) << 1;
                n9 = n10;
            }
            nameChars[n5] = charCodec.offset(n9);
            // (a & 1) + (a | 1) equals a + 1, so this advances the position; for n5 = 4 it gives 0
            // + 5 = 5.
            n5 = (n5 & 1) + (n5 | 1);
        }
        // Only the first n5 written code points make up the string.
        decodedName = new String(nameChars, 0, n5);
        int titleMask = ~1781799922 & 0x63a8cf19 | ~1672007449 & 0x6a341bf2;
        int titleKey = ~-161255971 & titleMask | ~titleMask & 0xf6636ddd;
        int titleSeed = SeedTable.getSeedInt();
        decodedTitle = LabelDecoder.decodeString("", (short) ((titleSeed | titleKey) & (~titleSeed | ~titleKey)));
        int seedValue2 = SecureRandomSource.getSeedInt();
        int bodyMask = (0x36deaded | 0xecb73ab7) & (~920563181 | ~-323536201);
        int bodyKey = ~bodyMask & seedValue2 | ~seedValue2 & bodyMask;
        int cachedInt = SeedMixer.getCachedInt();
        short bodyMask16 = (short) (~bodyKey & cachedInt | ~cachedInt & bodyKey);
        int[] bodyChars = new int["".length()];
        CharCursor bodyIterator = new CharCursor("");
        int seedValue3 = 0;
        while (bodyIterator.hasNext()) {
            int index = bodyIterator.nextChar();
            Codec charCodec = Codec.forIndex(index);
            // Each character's width is lowered by bodyMask16 plus its position before the codec
            // maps it back.
            bodyChars[seedValue3] = charCodec.offset(charCodec.width(index) - (bodyMask16 + seedValue3));
            seedValue3++;
        }
        decodedBody = new String(bodyChars, 0, seedValue3);
    }
}
