/*
 * Joins a non-empty list of Romanizer segments into one text, and the constructor copies each mask
 * with one shared tone and mode. The two name getters concatenate the matching per-segment names
 * in list order. toString adds a decoded prefix and the tone when that tone is in specialChars.
 * For each segment it then appends an optional decoded prefix, the segment's flags and its
 * converted text. hasRepeatedMatch is a standalone check that counts how often TextSplitter's
 * pattern matches a string.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

public class TextSegments implements TextSource {
    public static final List specialChars;
    public final List<Romanizer> segments;

    static {
        // Three characters computed at class load from seed sources fill an array whose length and
        // third index are also computed. Arrays.asList wraps it in a fixed-size list.
        Character first = (char) (SeedState.getStateKey() ^ 0x0F2D6E88);
        Character second = (char) (RandomSource2.nextIntSeeded() ^ 0x41161F39);
        Character third = (char) (RandomSource2.nextIntSeeded() ^ 0x41161F3E);
        Character[] characters = new Character[RandomSource2.nextIntSeeded() ^ 0x41161F79];
        characters[0] = first;
        characters[1] = second;
        characters[SecureRandomSource3.nextInt2() ^ 0x8F7ADA26] = third;
        specialChars = Arrays.asList(characters);
    }

    @Override
    public String getAlternateName() {
        StringBuilder sb = new StringBuilder();
        for (Romanizer segment : segments) {
            sb.append(segment.getAlternateName());
        }
        return sb.toString();
    }

    @Override
    public String getDisplayName() {
        StringBuilder sb = new StringBuilder();
        for (Romanizer segment : segments) {
            sb.append(segment.getDisplayName());
        }
        return sb.toString();
    }

    /**
     * The constructor rejects an empty mask list, so get(0) always finds a segment; every segment
     * carries the same mode.
     */
    public int getStartIndex() {
        return segments.get(0).mode;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        char firstchar = segments.get(0).tone;
        // The char is autoboxed to Character, so it matches the list's Character elements; the
        // constructor gives every segment the same tone.
        if (specialChars.contains(firstchar)) {
            int key = SecureRandomSource.getSeedInt();
            int stateKey = SeedState.getStateKey() ^ 0xF0D2E85C;
            short first = (short) (PseudoRandom.nextInt() ^ key ^ 0xBD0459E4);
            short second = (short) (PseudoRandom.nextInt() ^ stateKey);
            buffer.append(StringCodec.decode("", first, second)).append(firstchar);
        }
        for (Romanizer segment : segments) {
            StringBuilder sb = new StringBuilder();
            // Only segments without capitalize get the decoded prefix, where each index moves by
            // offset plus its position minus shift; position 3, for example, adds offset+3-shift.
            if (!segment.capitalize) {
                int key = SecureRandomSource.getSeedInt();
                short offset = (short) (SecureRandomSource3.nextInt2() ^ 0xFFFFEFC3);
                short shift = (short) (SecureRandomSource3.nextInt2() ^ key ^ 0xBD044EB7);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    codePoints[count] = mapper.fromIndex(offset + count + index - shift);
                    count++;
                }
                sb.append(new String(codePoints, 0, count));
            }
            Romanizer.appendFlags(segment, sb);
            String convertedName = sb.append(segment.converted).toString();
            buffer.append(convertedName);
        }
        return buffer.toString();
    }

    public TextSegments(List<Romanizer> masks, char tone) throws RomanizeException {
        this(masks, tone, ModeRegistry.first());
    }

    public TextSegments(List<Romanizer> masks, char tone, int mode) throws RomanizeException {
        segments = new ArrayList<>();
        // A null or empty list throws before any segment is built, and so does any mask whose
        // alternate name is empty.
        if (masks == null || masks.isEmpty()) {
            throw new RomanizeException(SecureRandomSource.getSeedInt() ^ 0xBD0417C7);
        } else {
            for (Romanizer mask : masks) {
                if (TextUtils2.isEmpty(mask.getAlternateName())) {
                    throw new RomanizeException(0xFFFFECFF);
                }
                // The copy keeps the mask's alternate name and flags but replaces its tone and
                // mode with the shared ones.
                segments.add(new Romanizer(mask.getAlternateName(), mask.capitalize, mask.allCaps, mask.spaced, mask.initial, tone, mode));
            }
        }
    }

    public static boolean hasRepeatedMatch(final String alternateName) {
        Matcher matcher = TextSplitter.matchPattern(alternateName);
        int possiblyMatching = 0;
        while (matcher.find()) {
            possiblyMatching++;
        }
        // Needs at least two matches; for example, three finds give true and one gives false.
        return possiblyMatching > 1;
    }
}
