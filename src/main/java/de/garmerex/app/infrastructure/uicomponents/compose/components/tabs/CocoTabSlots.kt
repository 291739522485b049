package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

/**
 * Subcompose slots of the tab rows: the tabs first, then the indicator placed over them.
 */
internal enum class CocoTabSlots {
    Tabs,
    Indicator,
}
