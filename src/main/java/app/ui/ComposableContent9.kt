/*
 * Wraps a selection and an event callback as a composable lambda that renders
 * ButtonColumnWithCallback with them when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContent9(
    val content: Selection,
    val onAction: (BaseModel) -> Unit,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ButtonColumnWithCallback(
            selection = content,
            onEvent = onAction,
        )
    }
}
