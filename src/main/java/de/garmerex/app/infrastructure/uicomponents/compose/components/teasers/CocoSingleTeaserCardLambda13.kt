/*
 * Renders an article-style teaser card sample with placeholder text and a no-op click. Its image
 * is the same drawable that other samples pass as an icon, here wrapped in
 * ImageOnSurfaceType.Default.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType

object CocoSingleTeaserCardLambda13 {
    @Composable
    operator fun invoke() = CocoSingleTeaserCardArticle(
        isStatusCard = false,
        headline = "Headline",
        smallLabel = "Multiple lines are possible. Multiple lines are possible. " +
            "Up to three sublines work like this.",
        image = ImageOnSurfaceType.Default(
            painterResource(
                id = R.drawable.ic_privacy_spy_solid_black_24x24
            )
        ),
        onClick = {}
    )
}
