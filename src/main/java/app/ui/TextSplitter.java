/*
 * Splits text into segments that each begin at a match of one precompiled pattern. Each segment is
 * parsed with Romanizer.parse, and the results are wrapped in a TextSegments whose tone comes from
 * the first segment.
 */
package app.ui;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextSplitter {

	public static final Pattern PATTERN;

	static {
		// The pattern source is decoded once at class load, with a key that XORs a seed with a
		// mask, so PATTERN stays fixed for the life of the class.
		int mask = RandomSource.getSeedInt() ^ (~-1562224050 & 0x788b9e71 | ~2022415985 & 0xa2e25a4e);
		int seed = RandomSource2.nextIntSeeded();
		PATTERN = Pattern.compile(CustomCurveParams.decodeText("",
				(short) ((seed | mask) & (~seed | ~mask))));
	}

	public static TextSegments split(String text, int segmentType) throws RomanizeException {
		if (TextUtils2.isEmpty(text)) {
			int mask;
			// Empty input fails here, before any matching is attempted.
			throw new RomanizeException(((mask = 0x3ac3235f ^ 0x71ce7819) | 0xb4f2b651) & (~mask | ~-1259162031));
		}
		Matcher matcher = matchPattern(text);
		LinkedList<Integer> matchIndices = new LinkedList();
		while (matcher.find()) {
			matchIndices.add(Integer.valueOf(matcher.start()));
		}
		int count = matchIndices.size();
		if (count == 0) {
			// Non-empty text with no match also fails, instead of yielding an empty result.
			throw new RomanizeException(0xffffed17);
		}
		LinkedList<Romanizer> segments = new LinkedList();
		int i = 0;
		while (i < count) {
			String segmentText;
			if (i == count - 1) {
				// Each segment runs from its match start to the next match start, and the last
				// runs to the end of the text. With matches at 0 and 3 in "abcdef" the segments
				// are "abc" and "def"; any text before the first match is dropped.
				segmentText = text.substring(((Integer) matchIndices.get(i)).intValue());
			} else {
				segmentText = text.substring(((Integer) matchIndices.get(i)).intValue(),
						((Integer) matchIndices.get(i + 1)).intValue());
			}
			segments.add(Romanizer.parse(segmentText, segmentType));
			i++;
		}
		char tone = ((Romanizer) segments.get(0)).tone;
		return new TextSegments(segments, tone, segmentType);
	}

	public static Matcher matchPattern(String input) {
		return PATTERN.matcher(input);
	}
}
