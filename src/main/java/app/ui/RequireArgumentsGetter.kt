/*
 * Supplies a fragment's arguments Bundle, throwing IllegalStateException when it is null; the
 * message wraps the fragment between a prefix and a suffix, each decoded per code point with a key
 * truncated to Short.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequireArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        messagePrefix() + fragment + messageSuffix()
    )

    // Decodes the text placed before the fragment in the error message
    private fun messagePrefix(): String {
        val key = (KeyBase.value() xor -5353).toShort()
        val encoded = ""
        // Sized by char count; index counts the entries read, and only the first index slots
        // become the string.
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Shifts each value down by twice the key plus its position; e.g. key 3 at index 2
            // subtracts 8.
            decoded[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
            index++
        }
        return String(decoded, 0, index)
    }

    // Decodes the text placed after the fragment in the error message
    private fun messageSuffix(): String {
        val mask = KeySeed.value() xor 0xda698426.toInt()
        val key = (KeySalt.value() xor mask).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds a table entry, cycling by index mod table size, XORed with twice the key plus
            // the index.
            decoded[index] = codec.encode(
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + codec.decode(codePoint)
            )
            index++
        }
        return String(decoded, 0, index)
    }
}
