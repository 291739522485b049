/*
 * Splits a string into tokens on a separator character computed from constants. position marks
 * where the next token starts. An end marker taken from a runtime source shows that all the text
 * has been read: hasMoreTokens reads it from SeedMixer, and nextToken reads it from PseudoRandom.
 */
package app.ui;

public class StringTokenizer2 {
    public int position;
    public String text;

    public StringTokenizer2(String str) {
        this.text = str;
        this.position = 0;
    }

    public boolean hasMoreTokens() {
        int i = this.position;
        int i1 = SeedMixer.getCachedInt();
        // The end marker is derived from the runtime key
        return i != ((i1 | 0x8748ea5f) & (~i1 | ~-2025264545));
    }

    public String nextToken() {
        int i = this.position;
        // Once position equals this marker, nextToken returns null on every later call.
        int end = PseudoRandom.nextInt() ^ (0x2383d7f7 ^ 0x9e87d2cf);
        if (i == end) {
            return null;
        }
        String text = this.text;
        int i2 = ~343857392 & 0x13818e0e | ~327257614 & 0x147ed8f0;
        // Searches for the separator from the current position onward, so text that has already
        // been read is never rescanned.
        int indexOf = text.indexOf(~134174416 & i2 | ~i2 & 0x7ff56d0, i);
        // When the search result equals the marker, the remaining text is returned as the last
        // token, and position is set to the marker.
        if (indexOf == end) {
            String substring = this.text.substring(this.position);
            this.position = end;
            return substring;
        }
        String substring2 = this.text.substring(this.position, indexOf);
        // Moves past the separator
        this.position = (indexOf & 1) + (indexOf | 1);
        return substring2;
    }
}
