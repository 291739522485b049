/*
 * Holds a debug flag, a version number and five strings built once in the static initializer. Each
 * string comes from a source string whose code points are remapped through CharMapper, or from a
 * decoder helper. Shifts and keys come from seed-source calls that are combined with constants by
 * xor.
 */
package app.ui;

public final class AppConstants {

    public static final boolean debugEnabled = false;

    public static final int versionCode = 82415;

    public static final String primaryText;

    public static final String secondaryText;

    public static final String tertiaryText;

    public static final String quaternaryText;

    public static final String quinaryText;

    static {
        short offset = (short) (SeedGenerator2.getIntSeed() ^ 0x432b);
        short step = (short) (SeedGenerator2.getIntSeed() ^ 0x701f);
        // The array is sized by the source's UTF-16 length, which is never smaller than its
        // code-point count, so it always has room; only the first index entries are used.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is moved within its CharMapper range by subtracting (position times
            // step) xor offset, so equal characters at different positions map differently.
            codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - ((index * step) ^ offset));
            index++;
        }
        primaryText = new String(codes, 0, index);

        int secondaryKey = RandomSource2.nextIntSeeded() ^ 0xbee9dfae;
        int secondaryMask = RandomSource2.nextIntSeeded();
        int secondarySeed = SecureRandomSource3.nextInt2();
        // Both shorts keep only the low 16 bits of the xor of a seed value and a key.
        secondaryText = LabelDecoder.decode("", (short) (secondarySeed ^ secondaryKey),
                (short) (SecureRandomSource3.nextInt2() ^ (0xbee9fce4 ^ secondaryMask)));

        int tertiaryKey = KeySource.nextKey() ^ 0x78b752c9;
        tertiaryText = NameDecoder.decode("", (short) (tertiaryKey ^ RandomSource2.nextIntSeeded()));

        short base = (short) (SecureRandomSource3.nextInt2() ^ 0xffffec00);
        int[] quaternaryCodes = new int["".length()];
        CodePointIterator quaternaryIterator = new CodePointIterator("");
        int quaternaryIndex = 0;
        while (quaternaryIterator.hasNext()) {
            int codePoint = quaternaryIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift here is three times base plus the position, added to the mapped index, not
            // subtracted as in the first loop.
            quaternaryCodes[quaternaryIndex] = mapper.fromIndex(base + base + base + quaternaryIndex + mapper.toIndex(codePoint));
            quaternaryIndex++;
        }
        quaternaryText = new String(quaternaryCodes, 0, quaternaryIndex);

        int quinaryKey = 0xbd046bd8 ^ SeedProvider.nextInt();
        int quinaryMask = SeedProvider.nextInt();
        int quinarySeed = SeedProvider.nextInt();
        quinaryText = TokenDecoder.decode("", (short) (quinaryKey ^ quinarySeed),
                (short) (SeedProvider.nextInt() ^ (quinaryMask ^ 0xbd044456)));
    }
}
