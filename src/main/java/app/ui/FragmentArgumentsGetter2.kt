/*
 * Supplies a fragment's arguments bundle, or fails with an IllegalStateException when the fragment
 * has none. The message is a computed prefix, then the fragment's string form, then a computed
 * suffix.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentArgumentsGetter2(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        val prefix = TextDecoder.decode("", (ResultMask.value() xor 0x68b3).toShort())
        val builder = StringBuilder(prefix).append(fragment)
        // Decodes the obfuscated message suffix
        val offset = (PadMask.value() xor (SpreadMask.value() xor 0x0f2d6995)).toShort()
        val step = (PadMask.value() xor 0x1a82).toShort()
        val reader = CodeReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CodeMapper.of(code)
            // The key cycles through KeyTable by index modulo its size, so a message of any length
            // wraps around the table instead of running past its end.
            val key = KeyTable.values[index % KeyTable.values.size]
            codes[index] = mapper.charOf(mapper.codeOf(code) - (key.toInt() xor (index * step + offset)))
            index++
        }
        error(builder.append(String(codes, 0, index)).toString())
    }
}
