/*
 * Provides shared constants; the static initializer builds defaultName and separator from
 * seed-derived keys, while the rest are literals or resource ids.
 */
package app.ui;

public final class Strings {
    public static final boolean debugEnabled = false;
    public static final String defaultName;
    public static final String keyPrefix = "";
    public static final String keySuffix = "";
    public static final String separator;
    public static final int missingValueSentinel = -1;
    // The notification channel's texts (MessagingService).
    public static int notificationChannelId = R.string.notification_channel_id;
    /**
     * These ids are not final and can be replaced at run time.
     */
    public static int notificationChannelName = R.string.notification_channel_name;
    public static int notificationChannelDescription = R.string.notification_channel_description;

    static {
        short key = (short) (SeedState.getStateKey() ^ 0x6e44);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Each code is shifted down by three times the key plus the character's position, then
            // turned back into a code point.
            codes[index] = codec.fromCode(code - (key + key + key + index));
            index++;
        }
        // Only the first index entries are used, and the constructor rejects invalid code points.
        defaultName = new String(codes, 0, index);

        int layoutSeed = LayoutSeed.getSeedInt();
        short firstKey = (short) (SeedGenerator2.getIntSeed() ^ (0x42fbb9dd ^ layoutSeed));
        // separator is decoded by StringDecoder with two short keys, the first mixing two seed
        // values.
        separator = StringDecoder.decodeWithKey("", firstKey, (short) (SeedGenerator2.getIntSeed() ^ 0x4074));
    }
}
