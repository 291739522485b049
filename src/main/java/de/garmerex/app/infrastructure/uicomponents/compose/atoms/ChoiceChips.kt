/*
 * Wraps CocoChip as a choice chip and adds a themed preview showing it unselected.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoChoiceChip(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The caller's modifier gets a test tag built from testTagPrefix and "choiceChip". Text,
    // selected and onClick are passed through, and isSelectable is fixed to false.
    CocoChip(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "choiceChip"),
        text = text,
        selected = selected,
        isSelectable = false,
        onClick = onClick
    )
}

@PreviewCoco
@Composable
fun PreviewChoiceChips() {
    // The chip is wrapped in AppTheme and ThemedPreviewSurface so the preview renders with the
    // app's theme.
    AppTheme {
        ThemedPreviewSurface {
            CocoChoiceChip(text = "Chip Unelected", onClick = {}, selected = false)
        }
    }
}
