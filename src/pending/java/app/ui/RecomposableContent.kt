package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RecomposableContent(
    val details: PaymentDetails,
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val changed: Int
) : Lambda<Any?>(
    SaltKey.get().let { key -> (key or 0xf2d6ec6) and (key.inv() or 254635718.inv()) }
), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(170058, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            4018 -> {
                val composer = args[0] as Composer
                // Sets the lowest bit of the changed flags
                PaymentDetailsColumn.ColumnWithActions(
                    details,
                    primaryAction,
                    secondaryAction,
                    composer,
                    updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1)))
                )
                Unit
            }
            else -> null
        }
    }

}
