/*
 * Returns a fragment's arguments through a no-argument function. invoke sends a fixed opcode to
 * dispatch, which picks a branch from the opcode's remainder against a divisor computed at
 * runtime.
 */
package app.ui

import androidx.fragment.app.Fragment

class ArgumentsProvider(
    val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? = dispatch(402511)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            // If the fragment has no arguments bundle, this branch throws IllegalStateException.
            // Its message puts the fragment's string form between a decoded prefix and suffix. Any
            // other remainder returns null.
            4015 -> fragment.arguments ?: run {
                // Decode the message prefix
                val key = (FunctionAdapter10.getValueReady() xor 0x4fb9).toShort().toInt()
                val offset = (FunctionAdapter10.getValueReady() xor 0x7743).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Each code point is shifted back by the key plus its index, then forward by
                    // the offset.
                    codePoints[length] = codec.encode(codec.decode(c) - (key + length) + offset)
                    length++
                }
                val suffixKey = (FunctionAdapter10.getValueReady() xor (SecureRandomSource2.generateNonce() xor 0x42fbed62)).toShort()
                error("${String(codePoints, 0, length)}$fragment${someStringDecoder.decodeString("", suffixKey)}")
            }
            else -> null
        }
    }
}
