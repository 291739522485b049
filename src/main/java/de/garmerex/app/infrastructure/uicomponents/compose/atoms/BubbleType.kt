package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** Which bubble an icon on a surface carries: none, a dot or a detail bubble. */
enum class BubbleType {
    NONE,
    DOT,
    DETAIL,
}
