/*
 * Captures the arguments of one RadioOption call, so that invoking this object during composition
 * renders that option with them.
 */
package app.ui

import androidx.compose.runtime.Composable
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
) {
    @Composable
    operator fun invoke() {
        RadioOption(argument, title, subtitle, enabled, selected, setter)
    }
}
