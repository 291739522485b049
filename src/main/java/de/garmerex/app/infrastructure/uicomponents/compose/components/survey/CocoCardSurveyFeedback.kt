/*
 * Renders a rounded survey feedback card: a headline with an optional subline, an optional star
 * rating row, and a bottom row with an optional primary button and an optional text link. The card
 * holds no state of its own. It passes initialRating down to CocoRatingStars and reports taps
 * through the three callbacks, so the caller owns the rating and the button state. Every test tag
 * is built from semanticPrefix through testTagWithPrefix.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoRatingStars
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoXSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoCardSurveyFeedback(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    headlineText: String,
    sublineText: String? = null,
    showRating: Boolean = true,
    initialRating: Int = 0,
    primaryButtonText: String? = null,
    primaryButtonState: ButtonState = ButtonState.Enabled,
    secondaryButtonText: String? = null,
    onRatingSelected: (Int) -> Unit,
    primaryButtonOnClick: () -> Unit = {},
    secondaryButtonOnClick: () -> Unit = {},
) {
    // The horizontal padding sits in the modifier that Surface applies before its shape and
    // colour, so it works as an outer margin around the coloured card rather than as inner
    // padding.
    Surface(
        modifier = modifier
            .testTagWithPrefix(semanticPrefix, "CardSurveyFeedback")
            .padding(horizontal = AppTheme.sizes.outerSpacingM),
        shape = RoundedCornerShape(AppTheme.sizes.sizing2XS),
        color = AppTheme.color.backgroundSurfaces,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.sizes.outerSpacingS,
                vertical = AppTheme.sizes.outerSpacingS,
            )
        ){
            // Headline and subline are read out as one element
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .semantics(mergeDescendants = true){}
            ) {
                CocoText(
                    headlineText,
                    modifier = Modifier.testTagWithPrefix(semanticPrefix, "headline"),
                    style = AppTheme.typography.body1Bolder
                )

                // A null subline is skipped entirely, but an empty string still renders a CocoText
                // with its top padding.
                sublineText?.let { text ->
                    CocoText(
                        text,
                        modifier = Modifier
                            .padding(top = AppTheme.sizes.innerSpacing4XS)
                            .testTagWithPrefix(semanticPrefix, "subline"),
                        color = AppTheme.color.textSupplementary,
                        style = AppTheme.typography.body2Default
                    )
                }
            }

            // The rating is shown unchanged from initialRating on each recomposition, and
            // selections only go out through onRatingSelected, so the caller must feed the new
            // value back if the stars should reflect it.
            if (showRating) {
                CocoRatingStars(
                    semanticPrefix = semanticPrefix,
                    surveyType = CocoSurveyType.Stars,
                    rating = initialRating,
                    onRatingSelected = onRatingSelected
                )
            }
            // SpaceBetween puts the first child at the start and the last at the end, and FlowRow
            // wraps the link onto a new line when both don't fit.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.sizes.innerSpacingS),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The let block returns Unit, which is non-null, so the Spacer below runs only
                // when primaryButtonText itself is null.
                primaryButtonText
                    ?.let {
                        CocoXSmallButton(
                            modifier = Modifier.testTagWithPrefix(semanticPrefix, "defaultButton"),
                            text = it,
                            onClick = primaryButtonOnClick,
                            state = primaryButtonState,
                            isPrimary = true
                        )
                    }
                    ?: Spacer(Modifier.size(1.dp))

                secondaryButtonText?.let {
                    // The secondary action is styled text made clickable rather than a button, so
                    // it gets no button state and cannot be disabled.
                    CocoText(
                        it,
                        modifier = Modifier
                            .testTagWithPrefix(semanticPrefix, "textButton")
                            .clickable(onClick = secondaryButtonOnClick)
                        ,
                        color = AppTheme.color.textButtonLink,
                        style = AppTheme.typography.body1Bolder
                    )
                }
            }
        }
    }
}

/**
 * The preview uses no secondary text and no semanticPrefix, so it shows only the headline block,
 * the stars and the start-aligned primary button.
 */
@PreviewCoco
@Composable
fun CocoCardSurveyFeedbackPreview() = AppTheme {
    CocoCardSurveyFeedback(
        headlineText = "Was denken Sie?",
        sublineText = "Nur einen Stern oder eine Schulnote, um Unser Digitales Bankerlebnis zu verbessern",
        initialRating = 0,
        primaryButtonText = "Absenden",
        onRatingSelected = {},
        primaryButtonOnClick = {},
    )
}
