/*
 * Supplies a fragment's arguments Bundle on demand. If no arguments are set, it throws
 * IllegalStateException with a message that places the fragment between two decoded text parts.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsSupplier(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: error(decodePrefix() + fragment + decodeSuffix())

    // Both parts of the error message are stored encoded and decoded on demand.
    private fun decodePrefix(): String {
        // The key depends on OffsetSource's current value, so the decoded prefix is computed at
        // call time.
        val key = (OffsetSource.current() xor (0x7fac26eb xor 0x18fd7aff xor 0x67512fda)).toShort()
        val encoded = ""
        // The array is sized by the number of code units, which bounds the number of code points,
        // so the result uses only the first index entries.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The table entry cycles by index modulo the table size; with a 4-entry table, index 5
            // uses entry 1.
            val tableKey = DecodeKeys.table[index % DecodeKeys.table.size]
            // Each value is shifted up by (2*key + index) XOR the table entry and re-encoded by
            // the same codec.
            val shift = (key + key + index) xor tableKey.toInt()
            codePoints[index] = codec.fromValue(shift + value)
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun decodeSuffix(): String {
        val mixed = SeedMixer.getCachedInt() xor (0x780a1cd1 xor 0xbd3efd).inv()
        val key = (MaskSource.current() xor mixed).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The suffix is decoded without the table: each value drops by key XOR index, so index
            // 0 subtracts just the key.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
