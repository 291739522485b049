package app.ui

/** How a screen is laid out in the container (written from its caller, FullScreenErrorFragment). */
enum class ScreenMode {
    FULL_SCREEN,
}
