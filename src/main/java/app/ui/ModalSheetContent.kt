package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton

/** Sheet body of a confirm/cancel dialog (the PIN reset abort sheet). */
@Composable
fun ModalSheetContent(
    params: AlertDialogParams,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(text = params.headline)
        Text(text = params.description)
        CocoStandardButton(text = params.positiveButtonText, state = ButtonState.Enabled, isPrimary = true, onClick = onConfirm)
        CocoStandardButton(text = params.negativeButtonText, state = ButtonState.Enabled, isPrimary = false, onClick = onCancel)
    }
}
