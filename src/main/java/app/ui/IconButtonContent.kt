/*
 * Shows an icon button built from ClearIcon(label) only while enabledState is true; clicking it
 * calls onClick with an empty string.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class IconButtonContent(
    val onClick: (String) -> Unit,
    val enabledState: MutableState<Boolean>,
    val label: String
) {
    @Composable
    operator fun invoke() {
        if (enabledState.value) {
            // Keyed on onClick, so the click lambda is rebuilt only when the callback changes.
            val clickAction = remember(onClick) { { onClick("") } }
            IconButton(onClick = clickAction, content = ClearIcon(label))
        }
    }
}
