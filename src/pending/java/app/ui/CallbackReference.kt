/*
 * Acts as a one-argument function reference bound to an AccountMarketingViewModel receiver, with
 * its name and signature supplied by decoders. invoke passes its argument through dispatchSwitch,
 * where remainder 4017 calls navigateToRoute on the receiver.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class CallbackReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    AccountMarketingViewModel::class.java,
    LabelDecoder.decode("", (KeyMix.value() xor 0x8748fc9a.toInt() xor KeySalt.value()).toShort()),
    TextDecoder.decode("", (0x4de12c57 xor 0xb17a6ed xor 0x46f69fae xor KeyMix.value()).toShort()),
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatchSwitch(726291, p1)

    fun dispatch(opIndex: Int, vararg args: Any?): Any? = dispatchSwitch(opIndex, *args)

    private fun dispatchSwitch(opIndex: Int, vararg args: Any?): Any? {
        return when (opIndex % (0xda69ca01.toInt() xor KeySeed.value())) {
            4017 -> {
                // Both casts throw ClassCastException if args[0] is not a String or the receiver
                // is not an AccountMarketingViewModel.
                val p0 = args[0] as String
                AccountMarketingViewModel.navigateToRoute(receiver as AccountMarketingViewModel, p0)
                // Unmatched indices return null instead of Unit.
                Unit
            }
            else -> null
        }
    }
}
