package de.garmerex.app.infrastructure.uicomponents.compose.components.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoRatingStars
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlin.random.Random

/**
 * Composable that displays a survey selection with rating stars and labels for left and right positions.
 * 
 * A CocoSurveySelection component displays:
 * - Rating stars for user selection
 * - Optional left and right labels for rating context
 * - Merged descendants on the label row for screen readers
 * 
 * Labels are only shown if both leftLabel and rightLabel are provided.
 * 
 * @param modifier Modifier to be applied to the component
 * @param testTagPrefix Prefix for test tags, defaults to null
 * @param surveyType The survey type configuration containing the labels
 * @param selectedRating The currently selected rating
 * @param onRatingSelected Callback invoked when a rating is selected
 */
@Composable
fun CocoSurveySelection(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    surveyType: CocoSurveyType,
    selectedRating: Int = 0,
    onRatingSelected: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "SurveySelection")
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacing3XS
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
        horizontalAlignment = Alignment.Start
    ) {
        // The stars come first in the column, so the labels always sit below them.
        CocoRatingStars(semanticPrefix = testTagPrefix,
            surveyType = surveyType,
            rating = selectedRating,
            onRatingSelected = onRatingSelected)

        // The label row appears only when both labels are set. If either one is null, neither is
        // shown, so a single label is never displayed alone.
        if (surveyType.leftLabel != null && surveyType.rightLabel != null) {
            Row(
                modifier = Modifier
                    .testTagWithPrefix(testTagPrefix, "SurveyLabels")
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {  },
                horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS, Alignment.Start),
                verticalAlignment = Alignment.Top
            ) {
                // Both columns get weight 1f, so each takes half the width. The left text aligns
                // to the start and the right text to the end, placing them under opposite ends of
                // the stars.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CocoText(text = surveyType.leftLabel ?: "")
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    CocoText(text = surveyType.rightLabel ?: "")
                }
            }
        }
    }
}

@PreviewCoco
@Composable
fun CocoSurveySelectionPrev(
    @PreviewParameter(SampleCocoSurveys::class) surveyType: CocoSurveyType
) {
    AppTheme {
        // remember keeps the rating across recompositions, so taps in the preview update it.
        // Random.nextInt(0, 5) gives a start value from 0 to 4, because the upper bound is
        // exclusive.
        val selectedRating  =  remember { mutableIntStateOf(Random.nextInt(0, 5)) }
        CocoSurveySelection(surveyType = surveyType,
            selectedRating = selectedRating.intValue,
            onRatingSelected = { selectedRating.intValue = it })
    }
}
