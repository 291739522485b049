/*
 * Stacks three CocoCardSurveyFeedback cards in a column, separated by small spacers. All three
 * share the same headline and subline but differ in their button text: short labels, long labels,
 * and no primary label. Every rating callback is empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoCardSurveyFeedbackSample() {
    Column {
        // Short button labels serve as the baseline case.
        CocoCardSurveyFeedback(
            headlineText = "Headline",
            sublineText = "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            primaryButtonText = "Button 1",
            secondaryButtonText = "Button 2",
            onRatingSelected = {},
        )
        // Modifier.size sets both width and height to the theme's innerSpacingS, but inside a
        // Column only the height adds a vertical gap.
        Spacer(modifier = Modifier.size(AppTheme.sizes.innerSpacingS))
        // Longer labels show how the card lays out button text that needs more width.
        CocoCardSurveyFeedback(
            headlineText = "Headline",
            sublineText = "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            primaryButtonText = "Long text button 1",
            secondaryButtonText = "Long text button 2",
            onRatingSelected = {},
        )
        Spacer(modifier = Modifier.size(AppTheme.sizes.innerSpacingS))
        // primaryButtonText is left out, so this card relies on that parameter's default value.
        CocoCardSurveyFeedback(
            headlineText = "Headline",
            sublineText = "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
            secondaryButtonText = "Right button",
            onRatingSelected = {},
        )
    }
}
