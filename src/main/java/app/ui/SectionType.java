package app.ui;

/**
 * Section types of an ELF library that ArchiveReader reads: the symbol table, the dynamic symbol table and the
 * string tables (sh_type 2, 11 and 3); any other type is OTHER.
 */
public enum SectionType {
    SECTION_A(2),
    SECTION_B(11),
    SECTION_C(3),
    OTHER(-1);

    public final int code;

    SectionType(int code) {
        this.code = code;
    }

    public static SectionType fromCode(int code) {
        for (SectionType type : values()) {
            if (type.code == code) return type;
        }
        return OTHER;
    }
}
