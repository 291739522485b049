/*
 * Reacts to a boolean by showing TAN details on the feedback fragment, cast to a ViewModelFragment
 * of PhotoTanScreen, with a message from FeedbackFragment.navigateToMessage. Both branches build
 * the details the same way and differ only in how the message text is produced. The true branch
 * passes two shorts to StringDecoder, and the false branch shifts code points with a key.
 */
package app.ui

import de.garmerex.phototan.feedback.ui.FeedbackFragment

class FeedbackVisibilityLambda(
    val fragment: FeedbackFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        dispatch(468929, p1)
    }

    fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        4017 -> {
            val p1 = obj[0] as Boolean
            if (p1) {
                val viewModelFragment = fragment as ViewModelFragment<PhotoTanScreen>
                val details = viewModelFragment.createDetails()
                // first does not depend on the seed, since the seed enters twice and the two xors
                // cancel; second still varies with the seed.
                val salt = ObfuscationSeed.getSeedInt() xor 0x78b77c4c
                val first = (ObfuscationSeed.getSeedInt() xor salt).toShort()
                val second = (0x6970 xor ObfuscationSeed.getSeedInt()).toShort()
                viewModelFragment.showTanDetails(
                    details,
                    message = FeedbackFragment.navigateToMessage(
                        fragment,
                        StringDecoder.decodeString("", first, second)
                    )
                )
            } else {
                val viewModelFragment = fragment as ViewModelFragment<PhotoTanScreen>
                val details = viewModelFragment.createDetails()
                val key = (ScrambleSeed.getSeedInt() xor 0xffff9a98.toInt()).toShort()
                // The array is sized by the source string's char count, which is enough room
                // because each code point the cursor yields spans at least one char.
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                // Each code point is shifted by the key mixed with its index.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    // CharCodec.forChar picks the codec per character, and decode and encode wrap
                    // the shift; length serves as both the write index and the count later passed
                    // to the String constructor.
                    codePoints[length] = codec.encode((key.toInt() xor length) + codec.decode(codePoint))
                    length++
                }
                viewModelFragment.showTanDetails(
                    details,
                    message = FeedbackFragment.navigateToMessage(fragment, String(codePoints, 0, length))
                )
            }
            // Returns Unit so dispatch yields a value for this code; invoke discards it.
            Unit
        }

        else -> null
    }

}
