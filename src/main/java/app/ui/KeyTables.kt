/*
 * Groups fixed key tables as Kotlin objects: every array is a one-element ShortArray holding 0,
 * and every function returns 0, 0L or an empty string whatever it is given. The objects share no
 * state and need no call order. @JvmField and @JvmStatic expose the arrays as static fields and
 * the functions as static methods, so Java callers reach them without going through INSTANCE.
 */
package app.ui

// Key tables that the hidden-string loops index (always modulo their size). None is recovered: each holds one fixed 0.

object CipherKey {
    /**
     * The val fixes only the array reference, not its content: an element written through this
     * field, or any array here, is seen by every later reader.
     */
    @JvmField val table = shortArrayOf(0)
    /**
     * Like every accessor in these objects, this returns the same constant on each call, so
     * callers cannot observe any state changing between calls.
     */
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun get(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object CipherKeys {
    /**
     * KEYS, table and values are three separate arrays, so writing an element of one leaves the
     * others at 0.
     */
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
}

object CipherTable {
    @JvmField val keys = shortArrayOf(0)
    @JvmField val shifts = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
}

object DecodeKeyTable {
    @JvmField val keys = shortArrayOf(0)
}

object DecodeKeys {
    @JvmField val TABLE = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
}

object DecodeTable {
    /**
     * KEYS and keys differ only in case; they are distinct fields, each its own one-element array.
     */
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val keys = shortArrayOf(0)
    @JvmField val shifts = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
}

object DecoderKeys {
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val VALUES = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
}

object KeyTable {
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val OFFSETS = shortArrayOf(0)
    @JvmField val VALUES = shortArrayOf(0)
    @JvmField val data = shortArrayOf(0)
    @JvmField val entries = shortArrayOf(0)
    @JvmField val keyTable = shortArrayOf(0)
    @JvmField val keys = shortArrayOf(0)
    @JvmField val mask = shortArrayOf(0)
    @JvmField val offsets = shortArrayOf(0)
    @JvmField val shifts = shortArrayOf(0)
    @JvmField val table = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
    /**
     * Ignores every argument, so any input, including none or nulls, yields the empty string.
     */
    @JvmStatic fun decodeString(vararg args: Any?): String = ""
    @JvmStatic fun getBytes(): Int = 0
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object MaskTable {
    @JvmField val keys = shortArrayOf(0)
    @JvmField val masks = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
    @JvmStatic fun value(): Int = 0
}

object SeedTable {
    @JvmField val seedTable = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
    @JvmStatic fun current(): Int = 0
    @JvmStatic fun getSeedInt(): Int = 0
    @JvmStatic fun getTableKey(): Int = 0
    /**
     * Returns 0L as a Long, unlike the Int accessors beside it, so callers needing a Long get one
     * without converting.
     */
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun value(): Int = 0
}

object ShiftTable {
    @JvmField val VALUES = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object ShortKeyTable {
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val keys = shortArrayOf(0)
}

object ShortTable {
    @JvmField val values = shortArrayOf(0)
}

object StringKeys {
    @JvmField val KEY = shortArrayOf(0)
}

object XorKeyTable {
    @JvmField val KEYS = shortArrayOf(0)
    @JvmField val keys = shortArrayOf(0)
}

object XorTable {
    @JvmField val values = shortArrayOf(0)
}

object ProtocolSerializer {
    @JvmField val keyTable = shortArrayOf(0)
}

object StringKeyTable {
    @JvmField val keys = shortArrayOf(0)
    @JvmField val values = shortArrayOf(0)
}

object OffsetTable {
    /**
     * Both accessors return zero, one as a Long and one as an Int, so either form yields 0 however
     * it is read.
     */
    @JvmStatic fun longValue(): Long = 0L
    @JvmStatic fun value(): Int = 0
}

object PadTable {
    @JvmStatic fun longValue(): Long = 0L
}

object SaltTable {
    @JvmStatic fun value(): Int = 0
    @JvmStatic fun seed(): Int = 0
}
