/*
 * Function reference bound to a LoginViewModel11 receiver that passes a string to its
 * setInputValue. The reference name and signature are decoded at construction with keys mixing
 * DispatchSeed, ReferenceSeed and SeedState. invoke and dispatch share forwardString, which is
 * keyed by the id's remainder against a seed-derived divisor.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class StringForwarder(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    LoginViewModel11::class.java,
    StringDecoder.decodeString(
        "",
        (((0x3f9112ca or 0xc06ef1c6.toInt()) and (1066472138.inv() or (-1066470970).inv())) xor DispatchSeed.getStateKey()).toShort(),
    ),
    SingleMapper4.decode(
        "",
        (ReferenceSeed.getStateKey() xor ((405315076.inv() and 0x593ed669) or (1497290345.inv() and 0x18289e04)) xor SeedState.getStateKey()).toShort(),
    ),
    0,
), Function1<String, Any?> {

    override fun invoke(p0: String) {
        // The result is discarded, so if the id misses 4017 nothing is forwarded and no error is
        // raised.
        forwardString(336097, p0)
    }

    fun dispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        return forwardString(id, *args)
    }

    private fun forwardString(
        id: Int,
        vararg args: Any?,
    ): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchSeed.getStateKey())) {
            4017 -> {
                // A non-String first argument makes this cast throw.
                val value: String = args[0] as String
                (receiver as LoginViewModel11).setInputValue(value)
                return Unit
            }
        }
        return null
    }
}
