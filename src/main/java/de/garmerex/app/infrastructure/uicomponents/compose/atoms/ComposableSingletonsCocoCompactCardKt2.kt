/*
 * Renders one enabled CocoCompactCard sample with a fixed drawable, a placeholder headline, onPage
 * false and a no-op click handler, with no status text unlike the status sample.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoCompactCardKt2 {
    val content: @Composable () -> Unit = {
        val imageId = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24)
        CocoCompactCard(
            icon = imageId,
            headline = "Headline",
            enabled = true,
            onPage = false,
            onClick = {},
        )
    }
}
