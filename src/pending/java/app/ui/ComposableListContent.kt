package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableListContent(
    @JvmField val model: TextStyleParcelable,
    @JvmField val elevation: Float,
    @JvmField val items: List<TextStyleParcelable>,
    @JvmField val counts: Int
) : Lambda<Any?>(run {
    val base = (1475575391.inv() and 0x2cc2be8a) or (750960266.inv() and 0x57f37e5f)
    (2066858199.inv() and base) or (base.inv() and 0x7b31c0d7)
}), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = route(684782, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
            4018 -> {
                val first = args[0]
                val second = args[1]
                val composer = first as Composer
                (second as Number).toInt()
                StyleList.render(
                    model, elevation, items, composer,
                    updateChangedFlags(-1 - ((-1 - counts) and (-1 - 1)))
                )
                return Unit
            }
            else -> return null
        }
    }
}

object ComposableSingletons {

    @JvmField
    var content: Function2<Composer, Int, Unit> = composableLambdaInstance(
        ((207299317.inv() and 0x4b96b2f4) or (1268167412.inv() and 0xc5b22f5)) xor 0x97b28391.toInt(),
        false,
        ComposableBody.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
