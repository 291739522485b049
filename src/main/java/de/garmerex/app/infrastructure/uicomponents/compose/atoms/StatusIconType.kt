package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** The state a CocoStatusIcon shows; it picks the circle colour and the icon. */
enum class StatusIconType {
    NEGATIVE,
    ERROR,
    WARNING,
    POSITIVE,
    NOT_INTERESTED,
    PROGRESS,
    INFO,
    NOTIFICATION,
}
