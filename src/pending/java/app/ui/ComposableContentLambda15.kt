/*
 * Composable callable that renders renderSummary from screenState, reporting changes through
 * onChange.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda15(
    val screenState: SessionConfig,
    private val onChange: (BaseComponent) -> Unit,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        renderSummary(screenState, onChange)
    }
}
