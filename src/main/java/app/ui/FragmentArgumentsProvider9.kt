/*
 * Returns the fragment's arguments bundle through a zero-argument function, and throws when the
 * fragment has none. Both invoke overloads route into one private dispatcher, which picks a branch
 * from the remainder of a method code against a runtime key. Only remainder 4015 does work; every
 * other remainder returns null.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    @JvmField val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = dispatchArguments(693081)

    /**
     * Lets callers pass the method code directly; the 4015 branch ignores any extra arguments.
     */
    fun invoke(method: Int, vararg args: Any?): Any? = dispatchArguments(method, *args)

    private fun dispatchArguments(method: Int, vararg args: Any?): Any? {
        // The branch is selected through a runtime key
        when (method % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> {
                val arguments = fragment.arguments
                // A present bundle is returned as is, so the message below is built only when the
                // bundle is missing.
                if (arguments != null) {
                    return arguments
                }
                val baseMask = (818661686.inv() and 0x30cbe0b3) or (818667699.inv() and 0x30cbc936)
                val stepSource = (1558626615.inv() and 0x2a1d5e19) or (706567705.inv() and 0x5ce6c137)
                val stepMask = (stepSource or 0x76fbe706) and (stepSource.inv() or 1996220166.inv())
                val baseSeed = ZetaSeed.value()
                // Base and step are cut to 16 bits and sign-extended, so each lies in
                // -32768..32767 whatever the seeds return.
                val base = ((baseMask.inv() and baseSeed) or (baseSeed.inv() and baseMask)).toShort().toInt()
                val stepSeed = ZetaSeed.value()
                val step = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    val index = codec.toIndex(codePoint)
                    // Each code point's glyph index is shifted up by (position * step) xor base,
                    // so the shift changes with position.
                    prefixCodes[prefixLength] = codec.fromIndex(index + ((prefixLength * step) xor base))
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                // The fragment's toString sits between the computed prefix and suffix.
                val builder = StringBuilder(prefix).append(fragment)
                val offsetMask = DispatchSeed.value() xor
                    ((0x40eda0e9 or 0x9a840f8c.toInt()) and (1089315049.inv() or (-1702621300).inv()))
                val factorMask = DispatchSeed.value() xor 0xda69b908.toInt()
                val offset = (AlphaSeed.value() xor offsetMask).toShort().toInt()
                val factorSeed = AlphaSeed.value()
                val factor = ((factorSeed or factorMask) and (factorSeed.inv() or factorMask.inv())).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixIterator = CodePointIterator("")
                var suffixLength = 0
                while (suffixIterator.hasNext()) {
                    val codePoint = suffixIterator.next()
                    val codec = GlyphCodec.of(codePoint)
                    suffixCodes[suffixLength] =
                        codec.fromIndex(codec.toIndex(codePoint) - ((suffixLength * factor) xor offset))
                    suffixLength++
                }
                val message = builder.append(String(suffixCodes, 0, suffixLength)).toString()
                // This branch never returns null, so a caller either gets a bundle or an
                // exception.
                throw IllegalStateException(message)
            }
            else -> return null
        }
    }
}
