package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableBlock2(
    val state: EntryGroup,
    val modifier: OrderLetterViewModel,
    val tag: String,
    val changed: Int
) : Lambda<Any?>(SeedProvider.getSeed().let { seed -> (1091968888.inv() and seed) or (seed.inv() and 0x41161f78) }),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(444024, p1, p2)

    fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    private fun handle(i: Int, vararg args: Any?): Any? =
        when (i % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val composer = args[0] as Composer
                ItemListScreen.Content(
                    state, modifier, tag,
                    composer,
                    updateChangedFlags(changed + 1 - (changed and 1))
                )
                Unit
            }
            else -> null
        }
}
