/*
 * Declares the Codec subclasses that call sites reach by name. Each adds only a companion object
 * holding its own shared FIXED instance and static factories that return it whatever the argument.
 * The @JvmField and @JvmStatic annotations make FIXED a plain static field and the factories
 * static methods, so Java callers write CharCodec.of(c) without going through Companion. Instance
 * queries are all inherited from Codec and return 0 or false. The decode and shift forms here
 * return an empty string or 0 without reading their arguments.
 */
package app.ui

// Code-point codecs under the names the callers use. Hidden strings stay hidden: every form returns
// the fixed value of Codec; nothing is decoded.

class CharCodec : Codec() {
    companion object {
        /**
         * Each subclass keeps its own instance, distinct from Codec.FIXED, so CharCodec.FIXED ==
         * Codec.FIXED is false even though both give the same answers.
         */
        @JvmField val FIXED = CharCodec()
        /**
         * Narrows the return type to CharCodec, so callers get the subclass without a cast.
         */
        @JvmStatic fun forChar(c: Int): CharCodec = FIXED
        @JvmStatic fun forCode(c: Int): CharCodec = FIXED
        @JvmStatic fun forCodePoint(c: Int): CharCodec = FIXED
        @JvmStatic fun forIndex(c: Int): CharCodec = FIXED
        @JvmStatic fun of(c: Int): CharCodec = FIXED
    }
}

class CharDecoder : Codec() {
    companion object {
        @JvmField val FIXED = CharDecoder()
        @JvmStatic fun forCodePoint(c: Int): CharDecoder = FIXED
        @JvmStatic fun forIndex(c: Int): CharDecoder = FIXED
        /**
         * Accepts any number of arguments of any type, nulls included, and even none; it returns
         * an empty string without touching them.
         */
        @JvmStatic fun decode(vararg args: Any?): String = ""
    }
}

class CharFormat : Codec() {
    companion object {
        @JvmField val FIXED = CharFormat()
        @JvmStatic fun charConfig(c: Int): CharFormat = FIXED
    }
}

class CharMapper : Codec() {
    companion object {
        @JvmField val FIXED = CharMapper()
        @JvmStatic fun forChar(c: Int): CharMapper = FIXED
        @JvmStatic fun forCode(c: Int): CharMapper = FIXED
        @JvmStatic fun forCodePoint(c: Int): CharMapper = FIXED
        @JvmStatic fun of(c: Int): CharMapper = FIXED
    }
}

class CharShift : Codec() {
    companion object {
        @JvmField val FIXED = CharShift()
        @JvmStatic fun of(c: Int): CharShift = FIXED
    }
}

class CharShifter : Codec() {
    companion object {
        @JvmField val FIXED = CharShifter()
        @JvmStatic fun forCodePoint(c: Int): CharShifter = FIXED
        @JvmStatic fun of(c: Int): CharShifter = FIXED
        /**
         * The vararg form and the String-and-Short overload below coexist. A call with exactly one
         * String and one Short picks the more specific overload below, and both return an empty
         * string.
         */
        @JvmStatic fun decode(vararg args: Any?): String = ""
        @JvmStatic fun decode(s: String, key: Short): String = ""
        /**
         * Returns 0 for any arguments, so adding the result to a code point leaves it unchanged:
         * 65 + shift(...) is still 65.
         */
        @JvmStatic fun shift(vararg args: Any?): Int = 0
    }
}

class CharTable : Codec() {
    companion object {
        @JvmField val FIXED = CharTable()
        @JvmStatic fun forCodePoint(c: Int): CharTable = FIXED
        @JvmStatic fun of(c: Int): CharTable = FIXED
    }
}

class CharTransform : Codec() {
    companion object {
        @JvmField val FIXED = CharTransform()
        @JvmStatic fun forCodePoint(c: Int): CharTransform = FIXED
        @JvmStatic fun of(c: Int): CharTransform = FIXED
    }
}

class CharacterMapper : Codec() {
    companion object {
        @JvmField val FIXED = CharacterMapper()
        @JvmStatic fun forCodePoint(c: Int): CharacterMapper = FIXED
    }
}

class CodeMapper : Codec() {
    companion object {
        @JvmField val FIXED = CodeMapper()
        @JvmStatic fun of(c: Int): CodeMapper = FIXED
    }
}

class CodePointCodec : Codec() {
    companion object {
        @JvmField val FIXED = CodePointCodec()
        @JvmStatic fun forCodePoint(c: Int): CodePointCodec = FIXED
        @JvmStatic fun of(c: Int): CodePointCodec = FIXED
    }
}

class CodePointMapper : Codec() {
    companion object {
        @JvmField val FIXED = CodePointMapper()
        @JvmStatic fun forCodePoint(c: Int): CodePointMapper = FIXED
        @JvmStatic fun of(c: Int): CodePointMapper = FIXED
    }
}

class GlyphCodec : Codec() {
    companion object {
        @JvmField val FIXED = GlyphCodec()
        @JvmStatic fun forChar(c: Int): GlyphCodec = FIXED
        @JvmStatic fun forCode(c: Int): GlyphCodec = FIXED
        @JvmStatic fun forCodePoint(c: Int): GlyphCodec = FIXED
        @JvmStatic fun of(c: Int): GlyphCodec = FIXED
    }
}

class GlyphMap : Codec() {
    companion object {
        @JvmField val FIXED = GlyphMap()
        @JvmStatic fun forCodePoint(c: Int): GlyphMap = FIXED
        @JvmStatic fun of(c: Int): GlyphMap = FIXED
    }
}

class GlyphMapper : Codec() {
    companion object {
        @JvmField val FIXED = GlyphMapper()
        @JvmStatic fun forChar(c: Int): GlyphMapper = FIXED
        @JvmStatic fun forCodePoint(c: Int): GlyphMapper = FIXED
        @JvmStatic fun of(c: Int): GlyphMapper = FIXED
    }
}

class GlyphShifter : Codec() {
    companion object {
        @JvmField val FIXED = GlyphShifter()
        @JvmStatic fun forCodePoint(c: Int): GlyphShifter = FIXED
    }
}

class GlyphTable : Codec() {
    companion object {
        @JvmField val FIXED = GlyphTable()
        @JvmStatic fun of(c: Int): GlyphTable = FIXED
    }
}

class CodecRegistry : Codec() {
    /**
     * Reached through the FIXED instance that forRow returns. Both methods return 0 for any input,
     * so forColumn(3) and mapChar(65) are each 0.
     */
    fun forColumn(c: Int): Int = 0
    fun mapChar(c: Int): Int = 0

    companion object {
        @JvmField val FIXED = CodecRegistry()
        /**
         * Any row index, negative included, yields the same instance, so every row shares one
         * registry.
         */
        @JvmStatic fun forRow(c: Int): CodecRegistry = FIXED
    }
}
