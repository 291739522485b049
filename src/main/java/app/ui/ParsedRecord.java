/*
 * Parses one delimited text record into fixed fields. The record is split on a delimiter decoded
 * at run time, empty pieces are dropped, and each field is read from a fixed position. The first
 * piece is split again into two numbers, the second supplies four one-character flags, and the
 * later pieces give an id, a token, a decimal code and a trailing text that rejoins any surplus
 * pieces.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParsedRecord {
    public final long serviceCode;
    public final long scheme;
    public final boolean cardFormat;
    public final boolean configuration;
    public final long terminalId;
    public final boolean controlled;
    public final boolean support;
    public final String token;
    public final long blz;
    public final String com;

    public ParsedRecord(String record) {
        int delimiterKey = KeyProvider.getKey() ^ 0x234e1b10;
        short firstKey = (short) (SeedMixer.getCachedInt() ^ delimiterKey);
        short secondKey = (short) (SeedMixer.getCachedInt() ^ 0xee9);
        String delimiter = DualKeyDecoder.decodeString("", firstKey, secondKey);

        // Because empty pieces are removed, consecutive delimiters do not shift positions; a
        // record with too few pieces throws IndexOutOfBoundsException.
        List list1 = new ArrayList(Arrays.asList(record.split(delimiter)));
        list1.removeAll(Collections.singleton(""));
        String head = (String) list1.get(0);

        String[] headParts = head.split(MixedCipher.decodeWithKey("\r", (short) (SeedGenerator2.getIntSeed() ^ 0x57f4)));
        // The first head part is read as hexadecimal; longValue keeps only the low 64 bits, so an
        // oversized value wraps instead of failing.
        this.serviceCode = new BigInteger(headParts[0], 16).longValue();
        this.scheme = new BigInteger(headParts[1], SecureRandomSource.getSeedInt() ^ 0xda69ea7f).longValue();

        String flags = (String) list1.get(1);
        // Each flag is true when its character equals a seed-derived value, while support is true
        // unless the fourth character is 'p'. A flags piece shorter than four characters throws
        // StringIndexOutOfBoundsException.
        this.cardFormat = flags.charAt(0) == (SeedGenerator.getSeedInt() ^ 0xfaf7fd50);
        this.configuration = flags.charAt(1) == (SecureRandomSource.getSeedInt() ^ 0xda69ea18);
        this.controlled = flags.charAt(2) == (SeedMixer.getCachedInt() ^ 0x78b715d8);
        this.support = flags.charAt(3) != 'p';

        // terminalId is parsed as hexadecimal, whereas blz is parsed as decimal and throws
        // NumberFormatException on non-numeric text.
        this.terminalId = new BigInteger((String) list1.get(2), 16).longValue();
        this.token = (String) list1.get(3);
        this.blz = Long.parseLong((String) list1.get(KeyProvider.getKey() ^ 0x234e4c3e));

        int extraIndex = SeedGenerator2.getIntSeed() ^ 0x41161f7f;
        // A missing extra piece yields an empty string rather than an error.
        String extra = list1.size() > extraIndex ? (String) list1.get(extraIndex) : "";
        StringBuilder builder = new StringBuilder(extra);
        // Remaining parts are joined back with the original delimiter
        if (list1.size() > (0x6b5d6a17 ^ 0x6b5d6a11)) {
            // Empty pieces removed earlier are not restored, so the rejoined text can be shorter
            // than the original tail.
            for (int i = SeedGenerator2.getIntSeed() ^ 0x41161f7c; i < list1.size(); ++i) {
                builder.append(delimiter);
                builder.append((String) list1.get(i));
            }
        }
        this.com = builder.toString();
    }
}
