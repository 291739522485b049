/*
 * Renders the same enabled CocoCompactCard as ComposableSingletonsCocoCompactCardKt2, but with a
 * longer headline and minTextLines set to 2 so the headline spans two lines.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object ComposableSingletonsCocoCompactCardKt3 {
    val content: @Composable () -> Unit = {
        val imageId = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24)
        CocoCompactCard(
            icon = imageId,
            headline = "Long headline split into two lines",
            enabled = true,
            onPage = false,
            minTextLines = 2,
            onClick = {},
        )
    }
}
