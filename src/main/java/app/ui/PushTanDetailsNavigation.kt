/*
 * Builds a function reference bound to a TransactionPushTanDetailsFragment target that navigates
 * it with NavDirections. The reference name and signature given to FunctionReferenceImpl come from
 * the companion, which derives short values from seed objects and passes them to decodeLiteral on
 * ResultMapper6 and ResultMapper5. invoke routes through dispatch, which reduces a fixed index
 * modulo a runtime key.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.transactionpushtan.ui.details.TransactionPushTanDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class PushTanDetailsNavigation(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    TransactionPushTanDetailsFragment::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(194963, p1)

    // Selects the body by reducing the index modulo a runtime key.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                val directions = os[0] as NavDirections
                (receiver as TransactionPushTanDetailsFragment).navigateTo(directions)
                Unit
            }

            else -> null
        }

    private companion object {
        fun referenceName(): String {
            val i2 = OffsetSeed.value()
            val i3 = ((0x84cd14 or 0x4efba40d) and (8703252.inv() or 1325114381.inv())) xor 0x4e7f6176
            val s1 = (ShortSeed.value() xor ((i2 or 0xfaf7b3fd.toInt()) and (i2.inv() or (-84429827).inv()))).toShort()
            val i4 = ShortSeed.value()
            return ResultMapper6.decodeLiteral("", s1, ((i3.inv() and i4) or (i4.inv() and i3)).toShort())
        }

        fun referenceSignature(): String {
            val i = 0x3bb28cc3 xor 0x67419e1b xor 0x5cf37fab
            val i1 = MaskSeed.value()
            return ResultMapper5.decodeLiteral("", ((i.inv() and i1) or (i1.inv() and i)).toShort())
        }
    }
}
