package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.constant

/** How NumberCompareRule compares the entered number with its limit. */
enum class Is {
    LESS_THAN,
    LESS_OR_EQUAL_TO,
    EQUAL_TO,
    GREATER_OR_EQUAL_TO,
    GREATER_THAN,
}
