/*
 * Holds a ServerSettings state and two Boolean callbacks and renders them through ItemSelectable
 * when invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

private class ToggleComposable(
    private val state: ServerSettings,
    private val onEnabled: (Boolean) -> Unit,
    private val onDisabled: (Boolean) -> Unit,
    private val changedFlags: Int
) {
    @Composable operator fun invoke() {
        ItemSelectable(state, onEnabled, onDisabled)
    }
}
