/*
 * A one-argument function that sets a Compose semantics receiver's contentDescription to
 * beforeValue, then a string decoded at run time, then afterValue. invoke and the public dispatch
 * both call dispatchImpl. dispatchImpl picks its branch from the remainder of the id divided by a
 * value mixed from a constant and SecureRandomSource.getSeedInt(), so which id reaches which case
 * depends on that seed.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

class ContentDescriptionSetter2(
    @JvmField val beforeValue: String,
    @JvmField val afterValue: String
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Called as a semantics block: the single argument is cast to SemanticsPropertyReceiver in the
     * matching branch.
     */
    override fun invoke(arg: Any?): Any? {
        return dispatchImpl(435721, arg)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Routes a call id to its handler; unknown ids yield null.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        // If the mixed divisor is zero, the remainder throws ArithmeticException.
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val receiver = args[0] as SemanticsPropertyReceiver
                val before = beforeValue
                val after = afterValue
                val builder = StringBuilder().append(before)
                // Decodes an obfuscated string code point by code point.
                val baseKey = 0x247c64e8 xor 0x247c6476
                val baseStep = ((469508992.inv() and 0x6f66683c) or (1868982332.inv() and 0x1bfc2380)) xor 0x749a7b0e
                val keySeed = StepSeedSource.seed()
                // Key and step are each a seed XORed with a constant, since (a or b) and (not a or
                // not b) equals a xor b, then cut to 16 bits by toShort.
                val key = ((keySeed or baseKey) and (keySeed.inv() or baseKey.inv())).toShort()
                val stepSeed = StepSeedSource.seed()
                val step = ((baseStep.inv() and stepSeed) or (stepSeed.inv() and baseStep)).toShort()
                // count is both the next write slot and the final length passed to String.
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Per code point this takes the index minus (key plus position), then the loop
                    // adds step by XOR-and-carry. For example, sum 5 and carry 3 go 6/2, 4/4, 0/8,
                    // 8/0, ending at 8.
                    var sum = mapper.toIndex(codePoint) - (key + count)
                    var carry = step.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codePoints[count] = mapper.fromIndex(sum)
                    // Adds 1 to count with the same carry loop.
                    var increment = 1
                    while (increment != 0) {
                        val next = count xor increment
                        increment = (count and increment) shl 1
                        count = next
                    }
                }
                receiver.contentDescription = builder.append(String(codePoints, 0, count)).append(after).toString()
                return Unit
            }
            else -> return null
        }
    }
}
