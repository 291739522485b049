/*
 * Shows an ArchiveDescriptor inside a BorderedCard in a dialog, plus a preview that renders it
 * with sample data. The same onDismiss callback is passed to both the dialog and the card, so
 * either one can close it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun FingerprintDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    descriptor: ArchiveDescriptor,
    onDismiss: () -> Unit,
) {
    // Returning early emits nothing, so the dialog only opens when enabled and the descriptor has
    // a non-null source.
    if (!enabled || descriptor.source == null) {
        return
    }
    val context = LocalContext.current

    // With platform default width off, the card's modifier sets the dialog width; back press and
    // outside taps both call onDismiss.
    val dialogProperties =
        DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    Dialog(onDismissRequest = onDismiss, properties = dialogProperties) {
        BorderedCard(
            modifier = modifier,
            item = descriptor,
            onDismiss = onDismiss,
            context = context,
        )
    }
}

const val DEFAULT_HEIGHT = 90
const val DEFAULT_WIDTH = 80
const val ELEVATION_HIGH = 100
const val ELEVATION_LOW = 70

@Preview
@Composable
fun FingerprintDialogPreview() {
    PreviewContent {
        FingerprintDialog(
            enabled = true,
            descriptor = Constants.DPreview.descriptor,
            onDismiss = {},
        )
    }
}
