/*
 * Reads one string entry from a response's data map, under a key decoded at call time from a
 * seeded shift and offset.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseDataExtractor : (ResponseResult, Map<*, *>) -> String {

    override fun invoke(response: ResponseResult, definitions: Map<*, *>): String {
        val data = response.data
        val shift = (SeedGenerator.getSeedInt() xor (0x254c45e1 xor 0xdab3d787.toInt())).toShort()
        val offset = ((0x2a25a2e6 xor 0x39a34606 xor 0xec793471.toInt()) xor SeedGenerator.getSeedInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = Codec.forIndex(ch)
            codePoints[index] = codec.offset(shift + index + codec.width(ch) - offset)
            index++
        }
        val dataKey = String(codePoints, 0, index)
        val value = data[dataKey]
        // Only string values are returned; anything else yields an empty string.
        val text = if (value == null || value is String) response.data[dataKey] as String? else null
        // Null from a missing key or from a null entry becomes the empty string, so callers never
        // receive null.
        return text ?: ""
    }
}
