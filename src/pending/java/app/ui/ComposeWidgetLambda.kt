package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeWidgetLambda(
    val argument: Modifier,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val selected: Boolean,
    val setter: (Boolean) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        recompose(419118, composer, changedFlags)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = recompose(selector, *args)

    private fun recompose(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val composer = args[0] as Composer
            RadioOption(argument, title, subtitle, enabled, selected, setter, composer, updateChangedFlags(changed or 1), defaults)
            Unit
        }
        else -> null
    }
}
