/*
 * Holds a selection and UI state holder and, when invoked during composition, renders Screen with
 * both.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda7(
    private val state: Selection,
    private val params: UiStateHolder,
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        Screen(state, params)
    }
}
