/*
 * Holds a fixed set of row arguments so that calling the object as a composable function emits a
 * LabelledRow with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ComposableContent3(val modifier: Modifier, val icon: Int, val title: Int, val subtitleColor: Color, val arrowColor: Color, val subtitle: String, val changed: Int, val defaults: Int) {
    @Composable
    operator fun invoke() {
        LabelledRow(modifier, icon, title, subtitleColor, arrowColor, subtitle)
    }
}
