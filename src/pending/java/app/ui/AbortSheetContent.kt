/*
 * Renders the abort bottom sheet inside AppTheme and routes its close, abort and cancel callbacks
 * to the owning fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.phototan.pinreset.abort.ui.AbortBottomSheetFragment

class AbortSheetContent(
    val fragment: AbortBottomSheetFragment,
    val viewState: State<AlertDialogParams?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme {
            // Nothing is drawn while the state holds null. Reading the state here makes each new
            // value recompose the sheet with fresh dialog parameters.
            viewState.value?.let { dialogParams ->
                AbortBottomSheetFragmentContent(
                    dialogParams = dialogParams,
                    closeFunction = { fragment.dismiss() },
                    abortFunction = { pushTan: Boolean -> fragment.abortAuthorization(pushTan) },
                    cancelFunction = { pushTan: Boolean, id: String? -> fragment.cancelTanTransactions(pushTan, id) },
                )
            }
        }
    }
}
