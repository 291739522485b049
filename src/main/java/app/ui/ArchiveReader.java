package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArchiveReader implements AutoCloseable {
    public final String path;
    public final LittleEndianInputStream2 file;
    public final PacketHeader header;
    public final List<HeaderReader> entries = new ArrayList<>();
    public CStringReader names;
    public ItemList tableA;
    public ItemList tableB;
    public CStringReader tableC;
    public CStringReader tableD;

    public ArchiveReader(String archivePath) throws IOException {
        path = archivePath;
        file = new LittleEndianInputStream2(new File(path));
        header = new PacketHeader(file);
        file.seek(header.longValue3);
        for (int i = 0; i < header.shortValue7; i++) {
            entries.add(new HeaderReader(file));
        }

        HeaderReader namesEntry = entries.get(header.shortValue8);
        names = new CStringReader(readEntry(namesEntry));
        for (HeaderReader entry : entries) {
            SectionType sectionType = SectionType.fromCode(entry.minorVersion);
            switch (sectionType) {
                case SECTION_A -> {
                    byte[] bytes = readEntry(entry);
                    int i = (int) (entry.sizeBytes / entry.dataOffset);
                    tableA = new ItemList(bytes, i, file.isPacked(), file.isConvertEndian());
                }
                case SECTION_B -> {
                    byte[] bytes = readEntry(entry);
                    int i = (int) (entry.sizeBytes / entry.dataOffset);
                    tableB = new ItemList(bytes, i, file.isPacked(), file.isConvertEndian());
                }
                case SECTION_C -> {
                    String s1 = names.readString(entry.majorVersion);
                    short key = (short) (((0xf373b58 | 0xf0c89645) & (~255277912 | ~-255289787)) ^ SeedSource.nextIntSeeded());
                    // decode the expected name code point by code point
                    int[] codePoints = new int["2vvst``".length()];
                    CodePointIterator iterator = new CodePointIterator("2vvst``");
                    int count = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        codePoints[count] = mapper.encode(key + key + key + count + value);
                        count++;
                    }
                    if (s1.equals(new String(codePoints, 0, count))) {
                        byte[] bytes = readEntry(entry);
                        tableC = new CStringReader(bytes);
                    }
                    int keyMask = KeySource.nextIntSeeded() ^ 0xbd044a29;
                    if (s1.equals(StringDecoder.decode("1y#<\u0013\u000fg", (short) (KeySource.nextIntSeeded() ^ keyMask),
                            (short) (KeySource.nextIntSeeded() ^ (0x7d9223f3 ^ 0x20308600 ^ 0xa25d210a))))) {
                        byte[] bytes = readEntry(entry);
                        tableD = new CStringReader(bytes);
                    }
                }
            }
        }
    }

    private SectionReader findIn(String name, ItemList list, CStringReader strings) throws IOException {
        if (list == null || strings == null) {
            return null;
        }
        for (SectionReader section : list.items) {
            String s = strings.readString(section.tag);
            if (s == null || !s.equals(name)) continue;
            return section;
        }
        return null;
    }

    private SectionReader find(String name) throws IOException {
        SectionReader section = findIn(name, tableA, tableD);
        if (section != null) return section;
        return findIn(name, tableB, tableC);
    }

    @Override
    public void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    public boolean isBigEndian() {
        return file.isPacked();
    }

    public boolean isFlagSet() {
        return file.isConvertEndian();
    }

    public int computeFlags() {
        return file.isPacked() ? 8 : RandomSource2.nextIntSeeded() ^ 0x41161f7e;
    }

    public HeaderReader findEntry(String name) throws IOException {
        for (HeaderReader entry : entries) {
            String s = names.readString(entry.majorVersion);
            if (s == null || !s.equals(name)) continue;
            return entry;
        }
        return null;
    }

    public byte[] readEntry(HeaderReader entry) throws IOException {
        byte[] bytes = new byte[(int) entry.sizeBytes];
        file.seek(entry.accessTime);
        int i1 = file.read(bytes);
        if (i1 == entry.sizeBytes) {
            return bytes;
        }
        int mask = MaskSource.nextIntSeeded() ^ (0x3e94f9a6 | 0x4623d481) & (~1049950630 | ~1176753281);
        short shift = (short) (mask ^ ShiftSource.nextIntSeeded());
        short offset = (short) (ShiftSource.nextIntSeeded() ^ ((0x6755bb43 | 0x70899b6f) & (~1733671747 | ~1888066415) ^ 0x17dc12c0));
        // decode the error message code point by code point
        int[] codePoints = new int["\u00195>B<<xNJ{M?QSF\u0002VIHZPWW\nOMaO".length()];
        CodePointIterator iterator = new CodePointIterator("\u00195>B<<xNJ{M?QSF\u0002VIHZPWW\nOMaO");
        int count = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.encode(mapper.decode(codePoint) - (shift + count) - offset);
            count++;
        }
        String message = new String(codePoints, 0, count);
        IOException e = new IOException(message);
        throw e;
    }

    public long getOffset(String name) throws IOException {
        SectionReader section = find(name);
        if (section == null) return 0L;
        return section.payload;
    }
}
