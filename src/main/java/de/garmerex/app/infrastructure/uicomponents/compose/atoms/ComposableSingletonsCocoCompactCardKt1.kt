/*
 * Renders one CocoCompactCardStatus sample with a fixed drawable, a placeholder headline, status
 * "+5", onPage set to true and a click handler that does nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoCompactCardKt1 {
    val content: @Composable () -> Unit = {
        val imageId = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24)
        CocoCompactCardStatus(
            icon = imageId,
            headline = "Headline",
            status = "+5",
            onPage = true,
            onClick = {},
        )
    }
}
