package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** The kind of a badge; CocoBadge picks its background, text colour and arrow icon from it. */
enum class BadgeTag {
    NEGATIVE,
    POSITIVE,
    NEUTRAL_NEGATIVE,
    NEUTRAL_FILLED,
    NEUTRAL,
    WARNING,
}
