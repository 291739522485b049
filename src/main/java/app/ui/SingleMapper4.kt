/*
 * Wraps a lambda as an RxJava mapping function that returns a SingleSource, and provides a static
 * helper that maps each character of a string through a codec and a shared key table.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava [Function] that returns a [SingleSource].
 */
class SingleMapper4(
    private val mapper: (Any) -> SingleSource<*>
) : Function<Any, SingleSource<*>> {

    override fun apply(t: Any): SingleSource<*> = mapper(t)

    companion object {
        /** Decodes [input] using the key table and [offsetAdjust]. */
        @JvmStatic fun decode(input: String, offsetAdjust: Short): String {
            // Each cursor step writes one code point, so this buffer fits as long as the cursor
            // yields no more steps than there are characters.
            val codePoints = IntArray(input.length)
            var writePos = 0
            val cursor = CharCursor(input)
            var blockIndex = 0
            while (cursor.hasNext()) {
                val leadChar = cursor.next()
                val codec = Codec.forIndex(leadChar)
                val width = codec.width(leadChar)
                // The key index wraps by modulo, so inputs longer than the table reuse its keys
                // from the start.
                val keyChar = KeyTable.keyTable[blockIndex % KeyTable.keyTable.size].toInt()
                val offset = offsetAdjust.toInt()
                // (a and b) + (a or b) equals a + b; for example offset 3 at block 5 gives 1 + 7 =
                // 8.
                val mix = (offset and blockIndex) + (offset or blockIndex)
                val decoded = width - (keyChar xor mix)
                codePoints[writePos++] = codec.offset(decoded)
                blockIndex++
            }
            // Only the written prefix of the buffer becomes the result.
            return String(codePoints, 0, writePos)
        }
    }
}
