/*
 * Returns a fragment's arguments bundle on demand and throws an IllegalStateException naming the
 * fragment when there is none; the text on either side of the fragment is decoded code point by
 * code point with a short key.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentArgumentsLambda9(
    private val fragment: Fragment
) : () -> Any? {

    override fun invoke(): Any? =
        fragment.arguments ?: throw IllegalStateException(
            messagePrefix() + fragment + messageSuffix()
        )

    // Decodes the encoded text placed before the fragment in the message.
    private fun messagePrefix(): String {
        val seed = 0x74b244af xor 0x51fefbd8 xor 0xdab32226.toInt()
        // The Short conversion keeps only the low 16 bits of the combined key.
        val key = (PrimaryKeySource.value() xor seed).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by the key xor its position, so equal characters
            // decode differently at different offsets.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key.toInt() xor count))
            count++
        }
        return String(codePoints, 0, count)
    }

    // Decodes the encoded text placed after the fragment in the message.
    private fun messageSuffix(): String {
        val seed = 0x5c1f0a9 xor 0x58d74304 xor 0x5d16c4e7
        val key = (SecondaryKeySource.value() xor seed).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Here the position is added to the key rather than xored with it.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (key.toInt() + count))
            count++
        }
        return String(codePoints, 0, count)
    }
}
