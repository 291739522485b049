/*
 * Immutable screen state, visible but disabled by default, with three optional TanDetails.
 */
package app.ui

data class UiState(
    val isVisible: Boolean = true,
    val isEnabled: Boolean = false,
    val primary: TanDetails? = null,
    val secondary: TanDetails? = null,
    val tertiary: TanDetails? = null
)
