/*
 * Wraps a Fragment in a zero-argument function that returns its arguments Bundle. invoke and
 * dispatch both go through dispatchPrivate, where branch 4015 does the work and other remainders
 * yield null. When the fragment has no arguments, it assembles a message and throws
 * IllegalStateException instead of returning null.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RequireArgumentsLambda3(@JvmField val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always uses the same key, so the branch taken depends only on the runtime divisor.
     */
    override fun invoke(): Any? = dispatchPrivate(518739)

    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchPrivate(key, *args)

    // Selects the body by the key modulo a runtime-provided divisor.
    private fun dispatchPrivate(key: Int, vararg args: Any?): Any? {
        return when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                val arguments = fragment.arguments
                if (arguments != null) {
                    arguments
                } else {
                    // The prefix's decode key is derived from SeedState at call time.
                    val prefix = TextDecoder.decode("", (SeedState.getStateKey() xor 0x6b88).toShort())
                    val message = StringBuilder(prefix).append(fragment)
                    val seed = SeedGenerator.getSeedInt()
                    // Both keys are cut to Short, so only their low 16 bits take part in later
                    // arithmetic.
                    val mixKey = (SeedOffset.getValue() xor (seed xor 0x05087f4f)).toShort()
                    val stepKey = (SeedOffset.getValue() xor 0xffff9e82.toInt()).toShort()
                    // Decodes the message suffix code point by code point against the key table.
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forChar(codePoint)
                        val offset = codec.toOffset(codePoint)
                        // The table index wraps, so any suffix length reuses KEYS cyclically.
                        val keyPart = KeyTable.KEYS[index % KeyTable.KEYS.size]
                        // For example, with mixKey 3, stepKey 5 and index 2, mix is 3 + 3 + 10 =
                        // 16.
                        val mix = mixKey + mixKey + index * stepKey
                        // The XORed key and mix are added to the character's offset, and the codec
                        // maps the sum back to a code point.
                        codePoints[index] = codec.fromOffset((keyPart.toInt() xor mix) + offset)
                        index++
                    }
                    // index counts the filled slots, so the String takes only decoded code points,
                    // and the fragment appears between prefix and suffix.
                    throw IllegalStateException(message.append(String(codePoints, 0, index)).toString())
                }
            }
            else -> null
        }
    }
}
