package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;

// Reads up to size bytes from the file's current position and returns the index of the first pattern that occurs
// in them, or -1. Uses the fallback tables of PatternTables.
public final class PatternScanner {

    public static int findPatternInFile(RandomAccessFile file, ByteKey[] patterns, int[][] tables, long size)
            throws IOException {
        for (int p = 0; p < patterns.length; p++) {
            if (patterns[p].bytes.length == 0) {
                return p;
            }
        }
        int[] matched = new int[patterns.length];
        byte[] buffer = new byte[ByteKey.BUFFER_SIZE];
        long left = size;
        while (left > 0) {
            int count = file.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (count <= 0) {
                break;
            }
            left -= count;
            for (int i = 0; i < count; i++) {
                for (int p = 0; p < patterns.length; p++) {
                    byte[] pattern = patterns[p].bytes;
                    int length = matched[p];
                    while (length > 0 && buffer[i] != pattern[length]) {
                        length = tables[p][length - 1];
                    }
                    if (buffer[i] == pattern[length]) {
                        length++;
                    }
                    if (length == pattern.length) {
                        return p;
                    }
                    matched[p] = length;
                }
            }
        }
        return -1;
    }
}
