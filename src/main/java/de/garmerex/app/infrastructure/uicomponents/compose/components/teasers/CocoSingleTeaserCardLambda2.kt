/*
 * Renders an article-style teaser card sample with the img_accounttype_premium drawable as its
 * image, wrapped in ImageOnSurfaceType.Default, plus placeholder headline and subline text. The
 * click does nothing, and no date or hour is passed.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType

object CocoSingleTeaserCardLambda2 {
    @Composable
    operator fun invoke() = CocoSingleTeaserCardArticle(
        isStatusCard = false,
        headline = "Headline",
        smallLabel = "Multiple lines are possible. Multiple lines are possible. Up to three sublines" +
            " work like this.",
        image = ImageOnSurfaceType.Default(painter = painterResource(id = R.drawable.img_accounttype_premium)),
        onClick = {}
    )
}
