/*
 * Reads one text field from a ResponseResult's data map. The field name is decoded at call time
 * from two seeds and a constant.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseFieldLookup : (ResponseResult, Map<String, Any>) -> String {
    override fun invoke(p1: ResponseResult, p2: Map<String, Any>): String {
        val k = (KeySeed.value() xor 0xdcb1dc0b.toInt() xor MaskSeed.value()).toShort()
        val key = "".let { encoded ->
            val chars = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val point = iterator.next()
                val codec = Codec.forIndex(point)
                // Each output code point is shifted by three times the key, plus its index, plus
                // the Codec width of the input point.
                chars[index] = codec.offset(3 * k + index + codec.width(point))
                index++
            }
            String(chars, 0, index)
        }
        // Returns "" if the key is missing or its value is not a String.
        return (p1.data[key].let { if (it is String) it else "" })

    }
}
