/*
 * Holds string constants that a static initializer builds at class load, next to fixed default,
 * debug and version values. Each of the three strings is built the same way: read the encoded text
 * code point by code point, map each one to an index with a CharMapper, shift the index by a key
 * that depends on its position, and map the result back to a character.
 */
package app.ui;

public final class DefaultStrings {

    public static final String LABEL_TEXT;

    public static final String TITLE_TEXT;

    public static final String STRING_TEXT_PLACEHOLDER;

    public static final String DEFAULT_TEXT = "";

    public static final boolean DEBUG_FLAG = false;

    public static final int VERSION_CODE = 1;

    static {
        // Both keys are cast to short, so only the low 16 bits of each seed XOR survive.
        short labelBase = (short) (SecureRandomSource2.nextIntSeeded() ^ 0x34BC);
        short labelStep = (short) (SecureRandomSource2.nextIntSeeded() ^ 0x59D4);
        String encodedLabel = "";
        int[] labelChars = new int[encodedLabel.length()];
        CodePointReader labelReader = new CodePointReader(encodedLabel);
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // The mask cycles through KeyTable.VALUES by position, and the key is twice the base
            // plus position times step, so the same character comes out differently at each index.
            short mask = KeyTable.VALUES[labelLength % KeyTable.VALUES.length];
            int key = labelBase + labelBase + labelLength * labelStep;
            labelChars[labelLength] = mapper.toChar((mask ^ key) + value);
            labelLength++;
        }
        // new String takes only the first labelLength entries, so any unused slots at the end of
        // the array are ignored.
        LABEL_TEXT = new String(labelChars, 0, labelLength);

        short titleOffset = (short) (SeedGenerator2.getIntSeed() ^ 0x1C3E);
        short titleKey = (short) (SeedGenerator2.getIntSeed() ^ 0x598B);
        String encodedTitle = "";
        int[] titleChars = new int[encodedTitle.length()];
        CodePointReader titleReader = new CodePointReader(encodedTitle);
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Here the shift is subtracted rather than added, as index minus (offset plus
            // position) minus key.
            titleChars[titleLength] = mapper.toChar(mapper.toIndex(codePoint) - (titleOffset + titleLength) - titleKey);
            titleLength++;
        }
        TITLE_TEXT = new String(titleChars, 0, titleLength);

        // These keys mix two seed sources with the cached mixer value, and both are cut to short
        // before use.
        int firstKey = SecureRandomSource.getSeedInt() ^ 0xDA69F31C;
        int secondKey = SeedProvider.getSeed() ^ 0x42FBB4F4;
        short placeholderOffset = (short) (firstKey ^ SeedMixer.getCachedInt());
        short placeholderShift = (short) (SeedMixer.getCachedInt() ^ secondKey);
        String encodedPlaceholder = "";
        int[] placeholderChars = new int[encodedPlaceholder.length()];
        CodePointReader placeholderReader = new CodePointReader(encodedPlaceholder);
        int placeholderLength = 0;
        while (placeholderReader.hasNext()) {
            int codePoint = placeholderReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // The shift is offset plus shift plus position, so at position 2 the index grows by
            // placeholderOffset + placeholderShift + 2.
            placeholderChars[placeholderLength] =
                    mapper.toChar(placeholderOffset + placeholderLength + value + placeholderShift);
            placeholderLength++;
        }
        STRING_TEXT_PLACEHOLDER = new String(placeholderChars, 0, placeholderLength);
    }
}
