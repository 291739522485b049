/*
 * Gives callers one shared Codec instance for any code point and answers every query with a
 * constant. Each static factory returns FIXED whatever its argument. Both string forms return an
 * empty string, and every instance method returns 0 or false. No method reads its argument or any
 * state, so calls need no particular order, and negative or out-of-range code points behave like
 * any other.
 */
package app.ui;

/**
 * Code-point codec that the hidden-string loops ask for each character ({@code Codec.forIndex(c)},
 * {@code CharCodec.of(c)}, ...). The hidden strings stay hidden: every form returns a fixed value and
 * nothing is decoded. Subclasses (ScanTables, Gf2Field, Mod127Field) override the field forms.
 */
public class Codec {
    /**
     * Created once when the class loads and returned by all seven static factories below, so
     * results from different factories are identical references.
     */
    static final Codec FIXED = new Codec();

    public static Codec forIndex(int c) { return FIXED; }
    public static Codec of(int c) { return FIXED; }
    public static Codec forCodePoint(int c) { return FIXED; }
    public static Codec forChar(int c) { return FIXED; }
    public static Codec forCode(int c) { return FIXED; }
    public static Codec forValue(int c) { return FIXED; }
    public static Codec get(int c) { return FIXED; }
    /**
     * The keys array is never read, so an empty, null or long array gives the same empty result.
     */
    public static String decode(String s, short... keys) { return ""; }
    public static String decodeString(String s, short... keys) { return ""; }
    /** DataModule3's {@code single<RandomSource>} definition: the seed holder. */
    public static RandomSource createCredentialStorage() { return RandomSource.INSTANCE; }

    /**
     * Returns false for every input, including negative values and 0.
     */
    public boolean isValid(int c) { return false; }
    /**
     * A loop bounded by count() runs zero times.
     */
    public int count() { return 0; }
    public int width(int c) { return 0; }
    public int offset(int c) { return 0; }
    /**
     * Encode and decode both send every value to 0, so a round trip does not restore the input:
     * decode(encode(65)) is 0.
     */
    public int encode(int c) { return 0; }
    public int decode(int c) { return 0; }
    public int toCode(int c) { return 0; }
    public int fromCode(int c) { return 0; }
    public int toValue(int c) { return 0; }
    public int fromValue(int c) { return 0; }
    public int toIndex(int c) { return 0; }
    public int fromIndex(int c) { return 0; }
    public int toOffset(int c) { return 0; }
    public int read(int c) { return 0; }
    public int write(int c) { return 0; }
    public int fromOffset(int c) { return 0; }
    public int toOrdinal(int c) { return 0; }
    public int fromOrdinal(int c) { return 0; }
    public int toKey(int c) { return 0; }
    public int fromKey(int c) { return 0; }
    public int toInt(int c) { return 0; }
    public int fromInt(int c) { return 0; }
    public int codeOf(int c) { return 0; }
    public int charOf(int c) { return 0; }
    public int charFor(int c) { return 0; }
    public int indexOf(int c) { return 0; }
    public int toChar(int c) { return 0; }
    public int toCodePoint(int c) { return 0; }
    public int fromCodePoint(int c) { return 0; }
    public int codePointAt(int c) { return 0; }
    public int charAt(int c) { return 0; }
    public int charToValue(int c) { return 0; }
    public int valueToChar(int c) { return 0; }
    public int singleUnit(int c) { return 0; }
    public int decodeStartMarker(int c) { return 0; }
    public int decodeTag(int c) { return 0; }
    public int forwardsForceWidth(int c) { return 0; }
}
