package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContent3(val modifier: Modifier, val icon: Int, val title: Int, val subtitleColor: Long, val arrowColor: Long, val subtitle: String, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        IndicatorComposablesKt.LabelledRow(modifier, icon, title, subtitleColor, arrowColor, subtitle, composer, updateChangedFlags(changed or 1), defaults)
    }
}
