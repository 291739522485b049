/*
 * Bound callable reference to StateHolder's clearError. The public constructor computes the
 * signature string and the private one computes the name, and both pass them to
 * FunctionReferenceImpl with arity 0 and flags 0. invoke routes through handle with a fixed id.
 * The 4015 remainder calls clearError on the bound receiver and returns Unit, and any other
 * remainder returns null.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallReference private constructor(receiver: Any?, signature: String) : FunctionReferenceImpl(
    0,
    receiver,
    StateHolder::class.java,
    run {
        /**
         * nameKey is SaltKey xor a constant, and the decoder receives it xored again with MaskKey.
         */
        val nameKey = SaltKey.get() xor 0xf0d2d02b.toInt()
        StringDecoder.decode("", (MaskKey.get() xor nameKey).toShort())
    },
    signature,
    0
), Function0<Any?> {

    // The signature is decoded before the name
    constructor(receiver: Any?) : this(
        receiver,
        kotlin.run {
            val high = (0x5b11daf6 or 0x5b11c84d) and (1527896822.inv() or 1527892045.inv())
            val offset = OffsetKey.get()
            val base = ((-1471870526).inv() and 0x52b2b250) or (1387442768.inv() and 0xa84509c2.toInt())
            val shift = ShiftKey.get()
            TemplateApplicator.decodeString(
                "",
                ((shift or high) and (shift.inv() or high.inv())).toShort(),
                (ShiftKey.get() xor ((offset or base) and (offset.inv() or base.inv()))).toShort()
            )
        }
    )

    // If the runtime key makes 468927 land on a remainder other than 4015, invoke does nothing and
    // returns null.
    override fun invoke(): Any? = handle(468927)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            // Casts the stored receiver to StateHolder, so a receiver of any other type throws
            // ClassCastException.
            4015 -> {
                (receiver as StateHolder).clearError()
                Unit
            }
            else -> null
        }
    }

}
