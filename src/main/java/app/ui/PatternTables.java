package app.ui;

// For each pattern, the length of the longest proper prefix that is also a suffix of each of its prefixes
// (the fallback table of a Knuth-Morris-Pratt search).
public final class PatternTables {

    public static int[][] buildRepeatTable(ByteKey[] patterns) {
        int[][] tables = new int[patterns.length][];
        for (int p = 0; p < patterns.length; p++) {
            byte[] pattern = patterns[p].bytes;
            int[] table = new int[pattern.length];
            int length = 0;
            for (int i = 1; i < pattern.length; i++) {
                while (length > 0 && pattern[i] != pattern[length]) {
                    length = table[length - 1];
                }
                if (pattern[i] == pattern[length]) {
                    length++;
                }
                table[i] = length;
            }
            tables[p] = table;
        }
        return tables;
    }
}
