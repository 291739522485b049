/*
 * Draws a full-width Material 3 card with a themed border and padding around the item content for
 * the given state, click handler and context.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BorderedCard(
    @JvmField val modifier: Modifier,
    @JvmField val uiState: ArchiveDescriptor,
    @JvmField val onClick: () -> Unit,
    @JvmField val context: Context
) {
    @Composable
    fun RenderCard() {
        // Border width comes from the shared dimension tokens and its colour from the current
        // theme's local colours, so it follows theme changes.
        val borderStroke = BorderStroke(DimenTokens.dimen03, ThemeLocals.getLocalColors().borderColor)

        // The caller's modifier comes first in the chain, and the full width and padding are added
        // after it.
        val cardModifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DimenTokens.dimen08,
                    vertical = DimenTokens.dimen06
                )
        )

        Card(
            border = borderStroke,
            modifier = cardModifier
        ) {
            // The card body passes state, click handler and context straight through without
            // changing them.
            ItemContent(uiState = uiState, onClick = onClick, context = context)
        }
    }
}
