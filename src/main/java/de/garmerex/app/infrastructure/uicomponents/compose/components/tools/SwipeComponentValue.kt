package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

/** The anchors of a swipe action: at rest, or swiped to one side. */
enum class SwipeComponentValue {
    Resting,
    ToLeft,
    ToRight,
}
