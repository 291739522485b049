/*
 * Draws two action buttons, one after the other, from a single PairRowState. The first uses the
 * recipient spec and the primary style. The second uses the fee spec and the secondary style. Both
 * take the caller's modifier, and both are disabled when the state is cancelled. Each reflects its
 * own selected flag (verified or urgent) and calls its own click callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

internal class PairRowContent(
    private val uiState: PairRowState,
    private val labelFormatter: (String?, String?) -> String,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
) {

    @Composable
    fun renderContent(modifier: Modifier) {
        val preview = uiState.recipient
        val previewText = preview.preview
        val prefix = preview.cmsFile
        val identifier = preview.contentId

        // In inspection (preview) mode the raw preview text is shown instead of the formatted label
        val isInPreviewMode = LocalInspectionMode.current
        // Outside preview, the formatted label is remembered and rebuilt only when contentId or
        // cmsFile changes; in preview the spec's preview text must be non-null or !! throws.
        val label = if (isInPreviewMode) previewText!! else remember(identifier, prefix) {
            labelFormatter(prefix, identifier)
        }

        LottieActionButton(
            modifier = modifier,
            text = label,
            style = ButtonStyle.Primary,
            disabled = uiState.cancelled,
            selected = uiState.verified,
            onClick = onFirstClick,
        )

        val feeSpec = uiState.fee
        val feePreview = feeSpec.preview
        val feePrefix = feeSpec.cmsFile
        val feeId = feeSpec.contentId

        val isPreviewMode = LocalInspectionMode.current
        // Same keyed caching as the first label, using the fee spec's fields.
        val feeDisplayText = if (isPreviewMode) feePreview!! else remember(feeId, feePrefix) {
            labelFormatter(feePrefix, feeId)
        }

        LottieActionButton(
            modifier = modifier,
            text = feeDisplayText,
            style = ButtonStyle.Secondary,
            disabled = uiState.cancelled,
            selected = uiState.urgent,
            onClick = onSecondClick,
        )
    }
}
