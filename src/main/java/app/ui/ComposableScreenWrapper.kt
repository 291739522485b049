/*
 * Holds dialog parameters, a modifier and retry and cancel callbacks, and renders them later from
 * a composable call through ModalSheetContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableScreenWrapper(
    private val state: AlertDialogParams,
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit
) {
    @Composable
    fun Content() {
        ModalSheetContent(state, modifier, onRetry, onCancel)
    }
}
