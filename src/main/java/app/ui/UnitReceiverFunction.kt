/*
 * Bound, zero-argument function reference whose invoke calls requestRefresh on the receiver and
 * returns Unit. The name and signature given to FunctionReferenceImpl come from companion decoders
 * that run while the instance is being constructed.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [ViewStateHolder.requestRefresh].
 */
class UnitReceiverFunction(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    ViewStateHolder::class.java,
    decodeName(),
    decodeSignature(),
    0,
),
    Function0<Any?> {

    /**
     * A selector whose remainder is not 4015 makes invoke return null instead of Unit.
     */
    override fun invoke(): Any? = dispatch(477229)

    fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

    private fun route(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> {
                (receiver as ViewStateHolder).requestRefresh()
                Unit
            }
            else -> null
        }

    private companion object {
        /** Decodes the referenced function's name. */
        fun decodeName(): String {
            val shift = (0x52bfe763 or 0xad403d3f.toInt()) and (1388308323.inv() or (-1388298945).inv())
            val key = (shift xor ShiftKey.value()).toShort()
            val decoded = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val current = cursor.nextChar()
                val codec = CharCodec.forChar(current)
                val code = codec.toCode(current)
                val doubled = key + key
                // This decoder adds the offset, code + 3·key + index, where the loops elsewhere
                // subtract it.
                decoded[index] = codec.fromCode(doubled + key + index + code)
                index++
            }
            return String(decoded, 0, index)
        }

        /** Decodes the referenced function's signature. */
        fun decodeSignature(): String {
            val padMask = 0x59f32b32 xor 0xe71ad77e.toInt()
            val padKey = PadKey.value() xor padMask
            return KeyedDecoder.decode("", (DispatchKey.value() xor padKey).toShort())
        }
    }
}
