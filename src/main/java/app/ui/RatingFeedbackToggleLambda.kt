/*
 * Rebuilds the rating-feedback screen state when the send-enabled flag changes. The title is
 * decoded from an encoded string using seed-derived key and offset shorts, and the subtitle comes
 * from StringCipher. A default loading item and an info item carrying the flag are then posted as
 * the fragment's new state.
 */
package app.ui

import de.garmerex.phototan.inAppRatingFeedback.ui.InAppRatingFeedbackFragment
import kotlin.jvm.internal.Lambda

class RatingFeedbackToggleLambda(
    @JvmField val fragment: InAppRatingFeedbackFragment,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(sendEnabled: Boolean) {
        dispatch(53_829, sendEnabled)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val sendEnabled = args[0] as Boolean
                val backItem = fragment.createLoadingDefault()
                val mask = 0x433e8223 xor 0xbcc15bcc.toInt()
                val m0 = 0x7d4cf766 xor 0x82b32bfb.toInt()
                // The key and offset shift each code point's value during decoding.
                val key = (PseudoRandom.getSeedInt() xor mask).toShort()
                val offset = (m0 xor PseudoRandom.getSeedInt()).toShort()
                // Decodes the title code point by code point.
                val encoded = ""
                // A string never has more code points than chars, so this length is enough.
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // The character's value is increased by the key and its index and decreased by
                    // the offset, so equal characters at different positions decode differently.
                    codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint) - offset)
                    length++
                }
                // Only the filled prefix becomes the title.
                val title = String(codePoints, 0, length)
                val subtitleKey = (1482680394.inv() and 0x585fbf00) or (1482669824.inv() and 0x585fe84a)
                // The info item carries the decoded texts, the send-enabled flag and false.
                val sendItem =
                    fragment.createInfo(
                        title,
                        StringCipher.decode("", (subtitleKey xor RandomSource2.getSeedInt()).toShort()),
                        sendEnabled,
                        false,
                    )
                // The loading item goes first, the second slot is left null, and the info item
                // goes third.
                fragment.postStateUpdate(
                    backItem,
                    null,
                    sendItem,
                    false,
                )
                return Unit
            }
        }
        return null
    }
}
