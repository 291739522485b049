/*
 * Wraps a composable call so that invoking this object renders LandscapeLayout with the stored
 * view model, config and both callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda11(
    val viewModel: TanViewModel,
    val config: ConfigEntry,
    val onDialogDismiss: Function0<Unit>,
    val nameShort: Function0<Unit>,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        LandscapeLayout(viewModel, config, onDialogDismiss, nameShort)
    }
}
