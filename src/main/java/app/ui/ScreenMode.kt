package app.ui

/** How a screen is laid out in the container. */
enum class ScreenMode {
    FULL_SCREEN,
}
