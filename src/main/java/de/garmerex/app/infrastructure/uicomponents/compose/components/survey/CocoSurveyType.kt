/*
 * Describes which survey variant to show and the optional labels at the ends of its scale.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.survey

sealed class CocoSurveyType {
    /**
     * Both labels stay null unless a subclass overrides them; Stars keeps them null, while Default
     * and StarsWithLabel require non-null strings.
     */
    open val leftLabel: String? = null
    open val rightLabel: String? = null

    data object Stars : CocoSurveyType()

    data class Default(
        override val leftLabel: String,
        override val rightLabel: String,
    ) : CocoSurveyType()

    data class StarsWithLabel(
        override val leftLabel: String,
        override val rightLabel: String,
    ) : CocoSurveyType()
}
