/*
 * Function reference of arity one, bound to a presenter and typed against TanViewModel5, whose
 * name and signature strings come from the decoders. invoke and dispatch both go through route,
 * which reduces the id modulo a seed-derived divisor and passes the first argument to
 * consumeString only for remainder 4017; any other remainder returns null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class StringConsumerReference(presenter: Any?) :
    FunctionReferenceImpl(
        1,
        presenter,
        TanViewModel5::class.java,
        SingleKeyDecoder.decode(
            "",
            ((ZetaSeed.value() xor (0x505228e9 xor 0x12a9df88)) xor DeltaSeed.value()).toShort()
        ),
        ShortKeyDecoder.decode(
            "",
            (BetaSeed.value() xor ((0x3018f012 xor 0x66c92f77) xor 0xa92e544c.toInt())).toShort()
        ),
        0
    ),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = route(95339, value)

    fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> consumeString(args[0] as String)
            else -> null
        }

    /**
     * Casts the bound receiver, so a presenter that is not a TanViewModel5 throws
     * ClassCastException.
     */
    fun consumeString(text: String) {
        (receiver as TanViewModel5).setHint(text)
    }
}
