/*
 * Feeds Compose previews one case for each survey variant.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.survey

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Each list element becomes a separate preview, and the two labelled variants share the same left
 * and right strings.
 */
class SampleCocoSurveys : CollectionPreviewParameterProvider<CocoSurveyType>(
    listOf(
        CocoSurveyType.Default(leftLabel = "very hard", rightLabel = "very easy"),
        CocoSurveyType.StarsWithLabel(leftLabel = "very hard", rightLabel = "very easy"),
        CocoSurveyType.Stars,
    ),
)
