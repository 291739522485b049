package app.ui;

import java.io.IOException;

/**
 * One ELF section header (Elf32_Shdr or Elf64_Shdr) as ArchiveReader uses it: majorVersion is the name's offset
 * in the names table, minorVersion the section type, accessTime the file offset, sizeBytes the size and
 * dataOffset the size of one entry.
 */
public class HeaderReader {
    public final int majorVersion;
    public final int minorVersion;
    public final long accessTime;
    public final long sizeBytes;
    public final long dataOffset;

    public HeaderReader(LittleEndianInputStream2 in) throws IOException {
        majorVersion = in.readIntValue();
        minorVersion = in.readIntValue();
        in.readNumber(); // sh_flags
        in.readNumber(); // sh_addr
        accessTime = in.readNumber();
        sizeBytes = in.readNumber();
        in.readIntValue(); // sh_link
        in.readIntValue(); // sh_info
        in.readNumber(); // sh_addralign
        dataOffset = in.readNumber();
    }
}
