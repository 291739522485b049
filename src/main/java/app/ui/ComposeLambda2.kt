package app.ui

import androidx.compose.runtime.Composable

class ComposeLambda2 internal constructor(
    private val content: PageConfig,
    private val modifier: AccountViewStateStore,
    private val flags: Int
) {
    // Restart lambda: recomposes ThemeSelectionScreen with the same arguments
    @Composable
    operator fun invoke() {
        ThemeSelectionScreen(content, modifier)
    }
}
