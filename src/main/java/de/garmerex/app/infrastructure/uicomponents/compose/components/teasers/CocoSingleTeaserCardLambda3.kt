/*
 * Renders the same article teaser card as CocoSingleTeaserCardLambda2, with the
 * img_accounttype_premium image, but also passes date and hour. Both are placeholder text showing
 * the expected day-month-year and hour-minute layout.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType

object CocoSingleTeaserCardLambda3 {
    @Composable
    operator fun invoke() = CocoSingleTeaserCardArticle(
        isStatusCard = false,
        headline = "Headline",
        smallLabel = "Multiple lines are possible. Multiple lines are possible. Up to three sublines" +
            " work like this.",
        image = ImageOnSurfaceType.Default(painter = painterResource(id = R.drawable.img_accounttype_premium)),
        onClick = {},
        date = "DD.MM.YYYY",
        hour = "00:00"
    )
}
