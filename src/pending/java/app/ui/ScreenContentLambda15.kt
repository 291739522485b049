/*
 * Holds the arguments for CardWithActions and renders that card with them when invoked inside a
 * composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentLambda15(
    private val modifier: Modifier,
    private val state: OmnichannelViewState,
    private val enabled: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        CardWithActions(modifier, state, enabled, onConfirm, onCancel)
    }
}
