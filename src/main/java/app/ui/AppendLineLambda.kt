/*
 * Appends one key/value line to a shared StringBuilder. Both arguments are cast to String, joined
 * by a separator built at runtime from shifted code points, and followed by the platform line
 * separator.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class AppendLineLambda(val builder: StringBuilder) :
    Lambda<Any?>(ConstantKey.value() xor (0x35706026 xor 0x4dc77584)), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A null or non-String argument makes these casts throw.
        val key = p1 as String
        val value = p2 as String
        // decodes the text placed between key and value
        val seed = SeedKey.value() xor 0xfaf7ce0c.toInt()
        val shift = (ShiftKey.value() xor (0x61585c69 xor 0x615812d6)).toShort()
        val offset = (ShiftKey.value() xor seed).toShort()
        val decoded = IntArray("".length)
        val scanner = CodePointScanner("")
        var count = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // Each code point becomes an index, is moved by shift, offset and its position, then
            // is turned back into a code point by the same shifter.
            decoded[count] = shifter.fromIndex(shift + count + shifter.toIndex(codePoint) + offset)
            count++
        }
        val separator = String(decoded, 0, count)
        // Returns the builder itself, so callers can chain more appends.
        return builder.append(key + separator + value).append(System.lineSeparator())
    }
}
