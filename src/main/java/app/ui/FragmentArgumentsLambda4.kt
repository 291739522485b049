/*
 * Wraps a Fragment as a no-argument function that yields the fragment's arguments Bundle. Both
 * invoke and dispatch pass an integer code to one private router, which picks a branch from the
 * code's remainder. The arguments branch returns the Bundle, or throws IllegalStateException
 * naming the fragment when there is none. Any other remainder yields null.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentArgumentsLambda4(fragment: Fragment) : Function0<Any?> {
    val fragment: Fragment

    init {
        this.fragment = fragment
    }

    override fun invoke(): Any? {
        return getArgumentsOrThrow(452323)
    }

    fun dispatch(code: Int, vararg params: Any?): Any? {
        return getArgumentsOrThrow(code, *params)
    }

    // Routes an operation code to its implementation
    private fun getArgumentsOrThrow(code: Int, vararg params: Any?): Any? {
        // The remainder keeps the sign of code, so a negative code never matches the positive
        // branch label and falls through to null.
        val seedValue = code % (0xda69ca01.toInt() xor GenerateDefaultClassOptions.getHealthyCount())
        when (seedValue) {
            4015 -> {
                var args = this.fragment.getArguments()
                if (args != null) {
                    return args
                } else {
                    val prefix = SingleLineOutlined.cap("", ((OffsetSeed.get() xor 0xfaf79308.toInt()) xor MaskSeed.get()).toShort())
                    val key = (ShiftSeed.get() xor 0x68b1).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    // Decodes the message suffix
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // The mask cycles through KeyTable.values by position; with four entries,
                        // index 5 uses values[1].
                        val mask = KeyTable.values[index % KeyTable.values.size]
                        // Each code point is shifted down by the mask XOR (key + index), so the
                        // same character at two positions decodes differently.
                        codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (mask.toInt() xor (key + index)))
                        index++
                    }
                    throw IllegalStateException(prefix + this.fragment + String(codes, 0, index))
                }
            }

            else -> return null
        }
    }
}
