package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** What an action menu item shows: a text, an icon, a Lottie animation or an image. */
enum class ActionMenuType {
    TEXT,
    ICON,
    LOTTIE,
    IMAGE,
}
