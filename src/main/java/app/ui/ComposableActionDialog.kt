package app.ui

import androidx.compose.runtime.Composable

// Restart block that re-runs ContentLayout with the captured arguments on recomposition
class ConfirmDialog(
    val state: AccountRecord,
    val enabled: Boolean,
    val formatter: (String, String) -> String,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        ContentLayout(
            state,
            enabled,
            formatter,
            onDismiss,
            onConfirm,
        )
    }
}
