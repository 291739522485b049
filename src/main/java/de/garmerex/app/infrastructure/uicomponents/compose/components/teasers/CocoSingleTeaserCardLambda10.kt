/*
 * Renders a fixed multi-line teaser card sample set up as a status card, with a three-subline
 * label, a link labelled Default, a German flag trailing the link and the button in its Loading
 * state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CountryFlag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

object CocoSingleTeaserCardLambda10 {
    /**
     * The operator lets callers draw the card by writing CocoSingleTeaserCardLambda10(), as if the
     * object were a function.
     */
    @Composable
    operator fun invoke() = CocoSingleTeaserCardMultipleLines(
        headline = "Headline",
        smallLabel = "Multiple lines are possible. Multiple lines are possible. " +
            "Up to three sublines work like this.",
        linkLabel = "Default",
        isStatusCard = true,
        linkTrailing = IconOnSurfaceType.Flag(countryFlag = CountryFlag.Germany),
        state = ButtonState.Loading,
        onClick = {}
    )
}
