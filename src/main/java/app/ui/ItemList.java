/*
 * Reads fieldCount SectionReader entries in turn from one LittleEndianInputStream over the source
 * bytes and keeps them in list order; a count of zero or less leaves the list empty.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemList
{
    public final List<SectionReader> items = new ArrayList<>();

    public ItemList(byte[] source,
             int fieldCount,
             boolean hasExtraHeader,
             boolean secondFlag) throws IOException
    {
        LittleEndianInputStream stream = new LittleEndianInputStream(source, hasExtraHeader, secondFlag);
        for (int i = 0; i < fieldCount; i++)
            items.add(new SectionReader(stream));
    }
}
