/*
 * Singleton composable that renders a full-width ListItemCard with a custom icon and empty text.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TitleTextLambda {

    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match ListItemCard's parameter list.
        ListItemCard(
            Modifier.fillMaxWidth(),
            "",
            ResourceIds19.customIconId,
            "",
            "",
            "",
            true,
            false,
            true,
            null
        )
    }
}
