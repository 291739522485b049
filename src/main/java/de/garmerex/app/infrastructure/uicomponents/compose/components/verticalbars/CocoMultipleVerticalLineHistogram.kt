package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

/**
 * Sealed, so a when over this type covers the one-value and two-value cases exhaustively.
 */
sealed interface CocoMultipleVerticalLineHistogram {
    val badge: String
    /**
     * Both cases default this to badge, so the spoken text matches the visible badge unless given
     * separately.
     */
    val badgeContentDescription: String

    /**
     * [value] - the value of the bar
     * [valueLabel] - label of the bar
     */
    data class OneValueData(
        val value: Float,
        val valueLabel: String,
        override val badge: String,
        override val badgeContentDescription: String = badge
    ) : CocoMultipleVerticalLineHistogram

    /**
     * [firstValue] - the value of first bar
     * [firstValueLabel] - label for first bar
     * [secondValue] - the value of second bar
     * [secondValueLabel] - label for second bar
     */
    data class TwoValueData(
        val firstValue: Float,
        val firstValueLabel: String,
        val secondValue: Float,
        val secondValueLabel: String,
        override val badge: String,
        override val badgeContentDescription: String = badge
    ) : CocoMultipleVerticalLineHistogram
}
