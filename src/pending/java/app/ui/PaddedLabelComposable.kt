/*
 * Renders one IconTextRow with the LABEL icon, the title as its main text and the subtitle as its
 * secondary text, with DimenTokens.dimen06 of top padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable that shows a text row with top padding.
 */
internal class PaddedLabelComposable(
    private val title: String,
    private val subtitle: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconTextRow(
            modifier = Modifier.padding(top = DimenTokens.dimen06),
            iconPainter = RowIcon.LABEL,
            text = title,
            secondaryText = subtitle,
        )
    }
}
