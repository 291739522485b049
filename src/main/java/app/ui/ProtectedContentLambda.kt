/*
 * Holds an enabled flag and a composable content slot, and when invoked during composition passes
 * both to renderActions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import yy.renderActions

class ProtectedContentLambda(
    val isEnabled: Boolean,
    val content: @Composable (Modifier) -> Unit,
    val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        renderActions(isEnabled, content)
    }
}
