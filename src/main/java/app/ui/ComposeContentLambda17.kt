/*
 * Composable wrapper that renders PageScreen for its stored target, passing a plain Modifier and
 * EmptyAction7.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposeContentLambda17(val content: NamedTarget) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        PageScreen(this.content, Modifier, EmptyAction7)
    }
}
