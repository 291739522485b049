/*
 * Fills a Row with two action areas side by side, the pager action bar and the action panel, both
 * driven by the same viewState. The callbacks given at construction are split between them.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal class RowActionsContent(
    private val rowIndex: Int,
    private val viewState: PaymentOrder,
    private val onCancel: () -> Unit,
    private val onAccountSelected: (OneSpanAccount) -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onBack: () -> Unit,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Modifier.weight exists only inside RowScope, hence with(scope). With weight 1f on both
        // children, they share the row's free width equally.
        showPagerActionBar(
            modifier = with(scope) { Modifier.weight(1f) },
            rowIndex = rowIndex,
            viewState = viewState,
            onCancel = onCancel,
            onAccountSelected = onAccountSelected,
            onConfirm = onConfirm,
        )
        // Receives only the retry, dismiss and back handlers, while cancel, account selection and
        // confirm go only to the pager bar.
        showPanelWithActions(
            modifier = with(scope) { Modifier.weight(1f) },
            viewState = viewState,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onBack = onBack,
        )
    }
}
