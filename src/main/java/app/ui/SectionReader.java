package app.ui;

import java.io.IOException;

/**
 * One ELF symbol table entry (Elf32_Sym or, for a wide stream, Elf64_Sym): tag is the name's offset in the
 * string table, payload the symbol's value.
 */
public class SectionReader {
    public final int tag;
    public final long payload;

    public SectionReader(LittleEndianInputStream in) throws IOException {
        tag = in.readInt();
        if (in.wide) {
            in.skip(4); // st_info, st_other, st_shndx
            payload = in.readNumber();
            in.readNumber(); // st_size
        } else {
            payload = in.readNumber();
            in.readNumber(); // st_size
            in.skip(4); // st_info, st_other, st_shndx
        }
    }
}
