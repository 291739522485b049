package app.ui;

import java.io.IOException;

public class OffsetLongReader extends ArchiveReader {

    public final long value;

    public OffsetLongReader(ParsedRecord recordData) throws IOException {
        super(recordData.summary);
        value = recordData.valueOne;
    }

    /**
     * Adds the stored value to the offset of the given key.
     *
     * @param key entry to look up
     * @return the sum, or 0 if the key has no offset
     * @throws IOException I/O failure
     */
    public long readLongOffset(String key) throws IOException {
        long ret = 0;
        long offSet = getOffset(key);
        if (offSet == 0L) return ret;
        ret = value;
        // carry-propagating addition of the offset
        while (offSet != 0L)
        {
            long sum;
            sum = ret ^ offSet;
            offSet = (ret & offSet) << 1;
            ret = sum;
        }
        return ret;
    }
}
