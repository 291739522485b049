/*
 * Captured composable call that renders FingerprintDialog with stored modifier, enabled flag,
 * button state and click handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ButtonComposableLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val buttonState: ArchiveDescriptor?,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) {
    @Composable
    operator fun invoke() {
        FingerprintDialog(
            modifier,
            enabled,
            buttonState,
            onClick
        )
    }
}
