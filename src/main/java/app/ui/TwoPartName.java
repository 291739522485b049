/*
 * Joins two optional TextSources into one string, treating null as empty. A separator decoded with
 * two random-derived keys is placed between the parts only when the second part is non-empty.
 */
package app.ui;

public class TwoPartName {
    public final TextSource first;
    public final TextSource second;

    public TwoPartName(TextSource first, TextSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        final String firstString = (first != null) ? first.toString() : "";
        final String secondString = ((second != null) ? second.toString() : "");

        // An empty second part returns the first alone. With a null first and "B" as second, the
        // result is the separator followed by "B".
        if (secondString.length() != 0) {
            int seed = SecureRandomSource3.nextInt2();
            // (x | k) & (~x | ~k) is x XOR k; the same pattern builds both 16-bit keys below.
            int firstKey = (seed | 0x70850b06) & (~seed | ~1887767302);
            int secondKey = 0x40554d41 ^ 0x62b91c31 ^ 0xdd13f607;
            int firstRandom = PseudoRandom.nextInt();
            int secondRandom = PseudoRandom.nextInt();
            return firstString + RegexHolder.decodeString("",
                    (short) ((firstRandom | firstKey) & (~firstRandom | ~firstKey)),
                    (short) ((secondRandom | secondKey) & (~secondRandom | ~secondKey)))
                    + secondString;
        }

        return firstString;
    }
}
