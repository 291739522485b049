package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLayoutLambda(
    val columnContent: Function3<ColumnScope, Composer, Int, Unit>,
    val rowContent: Function3<RowScope, Composer, Int, Unit>,
    val modifier: Modifier,
    val outerModifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit?>(SeedSource.getKey() xor 0x8f7ada26.toInt()), Function2<Composer, Int, Unit?> {
    override fun invoke(composer: Composer, changed: Int): Unit? = dispatch(62132, composer, changed) as Unit?

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val composer = args[0] as Composer
            (args[1] as Number).toInt()
            AdaptiveRowColumnLayout.adaptiveLayout(
                columnContent, rowContent, modifier, outerModifier, composer,
                updateChangedFlags(changedFlags or 1), defaultFlags
            )
            Unit
        }
        else -> null
    }
}
