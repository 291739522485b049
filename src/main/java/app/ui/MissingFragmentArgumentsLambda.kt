/*
 * Supplies a fragment's arguments bundle, failing with an error that names the fragment when no
 * arguments were set.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MissingFragmentArgumentsLambda(
    @JvmField val fragment: Fragment
) : Lambda<Any>(0), () -> Any {

    /**
     * Returns the bundle when present; otherwise error throws IllegalStateException with the
     * assembled text.
     */
    override fun invoke(): Any {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        // The error message is assembled from encoded parts around the fragment.
        val offset = (DispatchKey.get() xor -0x67ff).toShort()
        val subtrahend = (DispatchKey.get() xor -0x4f7e).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted within its codec's index space by offset plus its
            // position minus subtrahend, so the shift grows by one per character.
            codePoints[count] = codec.fromIndex(offset + count + codec.toIndex(codePoint) - subtrahend)
            count++
        }
        val prefix = String(codePoints, 0, count)
        val message = StringBuilder(prefix).append(fragment)
        val mixKey = MixKey.get()
        val text = message.append(
            OffsetDecoder.decode("", (ShiftKey.get() xor (mixKey xor -0x050825b3)).toShort())
        ).toString()
        error(text)
    }
}
