/*
 * Decodes a prefix, appends the given text and passes the result to the fragment's container
 * activity through setOneSpanCode. When the fragment has no container activity, nothing is set.
 */
package app.ui

import de.garmerex.phototan.activation.common.ui.ActivationFragment

class OneSpanCodeSetter2(val fragment: ActivationFragment) : Function1<String, Unit> {

    override operator fun invoke(p1: String) {
        dispatch(311191, p1)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val s = os[0] as String
                fragment.containerActivity?.apply {
                    // Decodes the prefix put in front of the code
                    val key = (SecureRandomSource.getSeedInt() xor 0x25967fe7 xor ShiftSeedSource.getSeedInt()).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // For key 5 at index 2, the code point's value drops by 12 before it is
                        // mapped back.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                        index++
                    }
                    // Only the first index slots are filled, so the string is built from that
                    // count and not from the array size.
                    setOneSpanCode(String(codePoints, 0, index) + s)
                }
                // Unit marks a handled call, which sets it apart from the null of the else branch.
                Unit
            }
            else -> null
        }
    }
}
