/*
 * Compose buttons that render a text label inside an IconButton and hand each tap to the caller's
 * onClick.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ActionButton(
    viewModel: DialogState,
    text: String,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        Text(text)
    }
}

@Composable
fun LabeledActionButton(
    viewModel: DialogState,
    toDisplayWidth: (String, String) -> String,
    previewConfig: CmsPreviewConfig,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        // The label comes from toDisplayWidth called with the config's contentId as both
        // arguments.
        Text(toDisplayWidth(previewConfig.contentId, previewConfig.contentId))
    }
}

@Composable
private fun Preview() {
    AppTheme {
    }
}
