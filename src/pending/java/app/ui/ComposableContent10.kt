package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableContent10(
    @JvmField val modifier: Modifier,
    @JvmField val title: String,
    @JvmField val item: MenuItem4,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: Function1<String, Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(arity()), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(634970, p1, p2)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handle(i, *x)
    }

    private fun handle(i: Int, vararg x: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val composer: Composer = x[0] as Composer
                (x[1] as Number).toInt()
                SelectableLayouts.SelectableItem(modifier, title, item, enabled, onSelect, composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))), defaults)
                return Unit
            }
        }
        return null
    }

    companion object {
        private fun arity(): Int {
            return OffsetSeed.value() xor ((13056312.inv() and 0x78702c9a) or (2020617370.inv() and 0xc73938))
        }
    }
}
