package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

/** How a list item shows its values: as plain text, or masked for privacy. */
enum class TextType { STRING, PRIVACY }
