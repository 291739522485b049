package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Any state other than Loading renders the caller's content; buttonTag reaches only the spinner.
 */
class CocoButtonWrapperContent(
    private val state: ButtonState,
    private val buttonTag: ButtonTag,
    private val content: @Composable RowScope.() -> Unit
) {
    // Shows the loading spinner in place of the button content while loading.
    @Composable
    operator fun RowScope.invoke() {
        if (state == ButtonState.Loading) LoadingSpinner(buttonTag) else content()
    }
}
