/*
 * Renders ModalSheetContent for the held dialog params, with a remembered no-op confirm callback
 * and remembered UnitAction3 as the cancel callback, so both keep the same instance across
 * recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ComposableContentLambda14(val host: AlertDialogParams) {
    @Composable
    operator fun invoke() {
        val value2: () -> Unit = remember { {} }
        val value3: () -> Unit = remember { UnitAction3 }
        ModalSheetContent(host, onConfirm = value2, onCancel = value3)
    }
}
