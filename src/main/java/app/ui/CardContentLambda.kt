/*
 * Draws a full-width rounded card on the theme's surface color. The card's body is a
 * ThreeButtonContent built from the seven constructor values, so a caller supplies the texts and
 * the three click handlers and gets the whole card.
 */
package app.ui

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal class CardContentLambda(
    private val tag: String,
    private val onDismiss: () -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val subtitle: String,
    private val description: String,
    private val title: String
) {
    @Composable
    fun start() {
        // Each recomposition builds a new ThreeButtonContent from the stored fields and calls its
        // Content in the card's slot.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(DimenTokens.dimen08),
            colors = CardDefaults.cardColors(
                containerColor = ThemeLocals.getLocalColors().surface
            ),
            content = { with(ThreeButtonContent(tag, onDismiss, onPrimaryClick, onSecondaryClick, subtitle, description, title)) { Content() } }
        )
    }
}
