package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart block that re-runs ContentLayoutRaw with the captured arguments on recomposition
class ConfirmDialog(
    val state: AccountRecord,
    val enabled: Boolean,
    val formatter: (String, String) -> String,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentLayoutRaw(
            state,
            enabled,
            formatter,
            onDismiss,
            onConfirm,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
