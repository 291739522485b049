/*
 * Converts single characters to escape strings and reads them back, using a per-instance registry
 * (its items, cache and index members) and charset plus one static escapeTable shared by every
 * instance. escapeChar tries five sources in turn: a fixed pass-through set, escapeTable, and
 * reverseLookup over the registry's cache and then index maps. It then rejects characters the
 * registry forbids, and otherwise emits a prefix followed by the uppercase hex of the character's
 * bytes. decodeAt goes the other way: it parses the two digits after a position into a byte and
 * maps that byte through the cache or the charset. Keys, prefixes and format strings are rebuilt
 * at run time by shifting each code point of a source literal by a key mixed from seed sources.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class EscapeCodec {

    /**
     * Registry consulted by both directions: items holds forbidden byte values, cache maps bytes
     * to strings, and index is a second byte-keyed map searched after cache.
     */
    public final AbstractRegistry tables;
    /**
     * Charset used both to encode a character's bytes in escapeChar and to turn a lone byte back
     * into text in decodeAt, so the two directions agree only while one charset serves both.
     */
    public final String charsetName;
    /**
     * Filled once with two entries by the static initializer and read by escapeChar and findKey;
     * being static, it is shared by all instances regardless of their registry.
     */
    public static final Map escapeTable = new HashMap();

    static {
        // The key for the first entry is the seed XORed with a folded constant; the (~a & b | ~b &
        // a) form used here and throughout is plain XOR.
        int seed = SeedGenerator.getSeedInt();
        int mask = (0x792be452 | 0x83dc1442) & (~2032919634 | ~-2082728894);
        int keyMask = ~mask & seed | ~seed & mask;
        int key = SeedSource.getSeed();
        String firstKey = StringDecoder.decodeStringB(" ", (short) (~keyMask & key | ~key & keyMask));
        int seed2 = SecureRandomSource3.nextInt2();
        int mask2 = ~-395356077 & 0x6715b8c3 | ~1729476803 & 0xe86f5853;
        int shiftMask = ~mask2 & seed2 | ~seed2 & mask2;
        int key2 = SeedSource.getSeed();
        short shift = (short) ((key2 | shiftMask) & (~key2 | ~shiftMask));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            short tableValue = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
            int doubled = shift;
            int carry = shift;
            // addition through carry propagation
            while (carry != 0) {
                // Adds shift to itself by repeated XOR and shifted AND carries, leaving doubled
                // equal to 2 * shift.
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Uses the identity (a & b) + (a | b) == a + b, so offset is doubled + index; for
            // example doubled 6 and index 3 give 2 + 7 = 9.
            int offset = (doubled & index) + (doubled | index);
            // Each output code point is the source code point plus (offset XOR the ShiftTable
            // value that repeats every VALUES.length positions).
            codePoints[index] = charShift.encode((~offset & tableValue | ~tableValue & offset) + base);
            // Same carry-propagation addition, here adding 1 so index advances by one and ends as
            // the count of filled code points.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        escapeTable.put(firstKey, new String(codePoints, 0, index));
        int mask3 = 0x2cd8c086 ^ 0xd3274de9;
        int salt = SaltSource.getSalt();
        String secondKey = StringDecoder.decode("", (short) (~mask3 & salt | ~salt & mask3));
        int mask4 = (0x35abb24c | 0x5b1f6d49) & (~900444748 | ~1528786249) ^ 0x914b7d75;
        int seed4 = SecureRandomSource3.nextInt2();
        short shift2 = (short) (~mask4 & seed4 | ~seed4 & mask4);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            int offset = shift2;
            // Adds index2 to shift2 through carries, so each code point is lowered by shift2 plus
            // its position.
            int carry = index2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints2[index2] = charShift.encode(base - offset);
            index2++;
        }
        escapeTable.put(secondKey, new String(codePoints2, 0, index2));
    }

    public EscapeCodec(AbstractRegistry abstractRegistry) {
        // The charset name is recomputed by defaultCharset on every construction instead of being
        // cached.
        this(abstractRegistry, defaultCharset());
    }

    /**
     * Builds the default charset name by adding shift + index to each source code point; the
     * two-part sum (offset & base) + (offset | base) is offset + base, for example 3 and 5 give 1
     * + 7 = 8.
     */
    private static String defaultCharset() {
        int mask = 0x42d73dfa ^ 0xbd2894ac;
        int seed = SecureRandomSource.getSeedInt();
        short shift = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            int offset = shift + index;
            codePoints[index] = charShift.encode((offset & base) + (offset | base));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public EscapeCodec(AbstractRegistry abstractRegistry, String str) {
        // Both references are stored as given; a null registry surfaces only later as a
        // NullPointerException inside decodeAt or escapeChar.
        this.tables = abstractRegistry;
        this.charsetName = str;
    }

    public static String decodeAt(EscapeCodec escapeCodec, String str, int i) throws RomanizeException {
        try {
            // An escape occupies three characters starting at i: the marker at i and two digits at
            // i + 1 and i + 2.
            int end = i + 3;
            int length = str.length();
            int errorCode = 0x42c77672 ^ 0xbd389b65;
            if (end > length) {
                throw new RomanizeException(errorCode);
            }
            // (i & 1) + (i | 1) equals i + 1, so only the two characters after the marker are
            // parsed.
            String digits = str.substring((i & 1) + (i | 1), end);
            if (!NumberText.isParsable(digits)) {
                throw new RomanizeException(errorCode);
            }
            // The radix is computed from SeedSource on each call, and the byte cast keeps only the
            // low 8 bits of the parsed value.
            byte parseInt = (byte) Integer.parseInt(digits, SeedSource.getSeed() ^ (~991760378 & 0x185343d0 | ~408110032 & 0x3b1d0ffa));
            if (escapeCodec.tables.items.contains(parseInt)) {
                throw new RomanizeException(errorCode);
            }
            // A cached mapping takes precedence over charset decoding, so multi-character
            // substitutions can be returned for a single byte.
            Map cache = escapeCodec.tables.cache;
            if (cache.containsKey(parseInt)) {
                return (String) cache.get(parseInt);
            }
            return new String(new byte[]{parseInt}, escapeCodec.charsetName);
        } catch (Throwable throwable) {
            // Any failure, including an unsupported charset name, is rethrown unchanged without
            // being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Linear scan that returns the key of the first entry whose value equals str, or null; with
     * equal values under several keys, HashMap order decides which key comes back.
     */
    public static String findKey(EscapeCodec escapeCodec, String str) {
        for (Map.Entry entry : (Set<Map.Entry>) escapeTable.entrySet()) {
            if (str.equals(entry.getValue())) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns null when the map is null or lacks str as a value; otherwise walks the keys, which
     * must all be Byte or the cast fails, and returns prefix + the key formatted into a template
     * for the first key mapping to str.
     */
    private String reverseLookup(Map map, String str) {
        if (map == null) {
            return null;
        }
        if (map.containsValue(str)) {
            Iterator keySet = map.keySet().iterator();
            while (keySet.hasNext()) {
                Object[] args = new Object[1];
                Byte key = (Byte) (args[0] = (Byte) keySet.next());
                int seed = SeedGenerator.getSeedInt();
                int mask = ~84433945 & seed | ~seed & 0x5085c19;
                int seed2 = SecureRandomSource.getSeedInt();
                short shift = (short) ((seed2 | mask) & (~seed2 | ~mask));
                short step = (short) (SecureRandomSource.getSeedInt() ^ (0x331ca76 ^ 0xfcce74b7));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    int base = charShift.decode(codePoint);
                    int scaled = index * step;
                    codePoints[index] = charShift.encode((~shift & scaled | ~scaled & shift) + base);
                    index++;
                }
                // The template is formatted for every key visited, before the value check, so its
                // cost grows with the map size.
                String format = String.format(new String(codePoints, 0, index), args);
                if (str.equals(map.get(key))) {
                    int seedKey = SeedSource.getSeed();
                    int mask2 = ~2055071213 & 0x5933e2b5 | ~1496572597 & 0x7a7de5ed;
                    int shiftMask = (seedKey | mask2) & (~seedKey | ~mask2);
                    int maskSeed = MaskSource.getMask();
                    int stepMask = ~254618661 & maskSeed | ~maskSeed & 0xf2d2c25;
                    int maskSeed2 = MaskSource.getMask();
                    short prefixShift = (short) ((maskSeed2 | shiftMask) & (~maskSeed2 | ~shiftMask));
                    int maskSeed3 = MaskSource.getMask();
                    short prefixStep = (short) ((maskSeed3 | stepMask) & (~maskSeed3 | ~stepMask));
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharShift charShift = CharShift.of(codePoint);
                        int base = charShift.decode(codePoint);
                        int scaled = index2 * prefixStep;
                        // Each prefix code point is the source minus (prefixShift XOR index2 *
                        // prefixStep).
                        codePoints2[index2] = charShift.encode(base - (~prefixShift & scaled | ~scaled & prefixShift));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = next;
                        }
                    }
                    String prefix = new String(codePoints2, 0, index2);
                    return new StringBuilder(prefix)
                            .append(format).toString();
                }
            }
            return null;
        }
        return null;
    }

    public static String escapeChar(EscapeCodec escapeCodec, char c) throws RomanizeException {
        try {
            String valueOf = String.valueOf(c);
            int seed = SeedGenerator.getSeedInt();
            int shiftMask = 0x3e283c7 ^ 0xf9150d5a;
            int mixed = 0x72ec25d6 ^ 0x166140e9;
            int offsetMask = (mixed | 0x648d33f1) & (~mixed | ~1686975473);
            short shift = (short) (SeedSource.getSeed() ^ (~shiftMask & seed | ~seed & shiftMask));
            int key = SeedSource.getSeed();
            short offset = (short) ((key | offsetMask) & (~key | ~offsetMask));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShift charShift = CharShift.of(codePoint);
                codePoints[index] = charShift.encode(shift + index + charShift.decode(codePoint) - offset);
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            // characters that are returned unchanged
            if (new String(codePoints, 0, index).contains(valueOf)) {
                return valueOf;
            }
            // escapeTable keys are matched against the one-character string, so only its
            // single-character keys can ever hit here.
            if (escapeTable.containsKey(valueOf)) {
                return (String) escapeTable.get(valueOf);
            }
            // The registry cache is searched by value before index, so a character present in both
            // is escaped using its cache key.
            String cached = escapeCodec.reverseLookup(escapeCodec.tables.cache, valueOf);
            if (cached != null) {
                return cached;
            }
            String indexed = escapeCodec.reverseLookup(escapeCodec.tables.index, valueOf);
            if (indexed != null) {
                return indexed;
            }
            // Strict mode caps the character value at a limit derived from RandomSource2 at call
            // time.
            if (escapeCodec.isStrictMode()) {
                int limitSeed = RandomSource2.nextIntSeeded();
                int limitMask = (0x2b13486c | 0x6a0557e9) & (~722684012 | ~1778735081);
                if (c > ((limitSeed | limitMask) & (~limitSeed | ~limitMask))) {
                    throw new RomanizeException(0x7231bc7a ^ 0x8dce5179);
                }
            }
            // The byte cast drops the high bits, so char 0x141 is checked as byte 0x41 and is
            // rejected whenever 0x41 is forbidden.
            if (escapeCodec.tables.items.contains((byte) c)) {
                int errorSeed = MaskSource.getMask();
                throw new RomanizeException((errorSeed | 0xf0d283c7) & (~errorSeed | ~-254639161));
            }
            // Throws for an unknown charset name; only the first encoded byte is checked against
            // the cache below, even for multi-byte results.
            byte[] bytes = valueOf.getBytes(escapeCodec.charsetName);
            if (escapeCodec.tables.cache.containsKey(bytes[0])) {
                int errorSeed = RandomSource2.nextIntSeeded();
                throw new RomanizeException((errorSeed | 0xbee9f279) & (~errorSeed | ~-1091964295));
            }
            int prefixMask = ~1147883316 & 0x12c7ec5d | ~315092061 & 0x446b4f34;
            short prefixShift = (short) (SaltSource.getSalt() ^ (~-1454146314 & prefixMask | ~prefixMask & 0xa9537cf6));
            int[] codePoints2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharShift charShift = CharShift.of(codePoint);
                codePoints2[index2] = charShift.encode((~index2 & prefixShift | ~prefixShift & index2) + charShift.decode(codePoint));
                index2++;
            }
            String str = new String(codePoints2, 0, index2);
            StringBuilder sb = new StringBuilder(str);
            String hex;
            if (bytes != null) {
                StringBuilder hexBuilder = new StringBuilder();
                int length = bytes.length;
                int position = 0;
                while (position < length) {
                    // -1 - x is ~x, so this evaluates to bytes[position] & 255, the unsigned byte;
                    // for example byte -1 becomes 255, giving "ff".
                    String digits = Integer.toHexString(-1 - (-1 - bytes[position] | -1 - 255));
                    // Single-digit values such as 10 (hex "a") get a leading pad character so
                    // every byte contributes exactly two characters.
                    if (digits.length() == 1) {
                        hexBuilder.append((char) ((0x77aaab67 | 0x77aaab57) & (~2007673703 | ~2007673687)));
                    }
                    hexBuilder.append(digits);
                    int increment = 1;
                    while (increment != 0) {
                        int next = position ^ increment;
                        increment = (position & increment) << 1;
                        position = next;
                    }
                }
                // Upper-casing makes byte 255 appear as "FF" after the prefix.
                hex = hexBuilder.toString().toUpperCase();
            } else {
                hex = null;
            }
            return sb.append(hex).toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Always true here, so escapeChar applies its character limit; subclasses may override this to
     * skip it.
     */
    public boolean isStrictMode() {
        return true;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Callers infer T as RuntimeException, so a checked Throwable passes through unwrapped
        // while callers still write throw rethrow(...) to end the method.
        throw (T) th;
    }
}
