package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class CStringReader {

    public byte[] data;
    public CStringReader(byte[] data) {
        this.data = data;
    }

    // Reads the zero-terminated string starting at pos; a terminator at pos itself gives the empty string.
    public String readString(int pos)
            throws IOException {
        String resultStr = null;
        if (pos < data.length) {
            int endPos = (data.length);
            for (int i = pos; i < data.length; i++) {
                if (data[i] == 0) {
                    endPos = i;
                    break;
                }
            }
            byte[] stringBytes = Arrays.copyOfRange(data, pos, endPos);
            resultStr = new String(stringBytes);
        }
        return resultStr;
    }
}
