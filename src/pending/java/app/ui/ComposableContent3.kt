package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContent3(val modifier: Modifier, val icon: Int, val title: Int, val subtitleColor: Long, val arrowColor: Long, val subtitle: String, val changed: Int, val defaults: Int) {
    @Composable
    operator fun invoke() {
        LabelledRow(modifier, icon, title, subtitleColor, arrowColor, subtitle)
    }
}
