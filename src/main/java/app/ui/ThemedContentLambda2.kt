/*
 * Composable function object that simply runs its wrapped content.
 */
package app.ui

import androidx.compose.runtime.Composable

class ThemedContentLambda2(
    val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
