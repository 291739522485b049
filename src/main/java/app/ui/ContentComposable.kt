/*
 * Composable content that renders ComposableLambdaHolder5.composeLambda4 inside
 * PreviewHost.AppTheme, passing false as its first argument.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentComposable(
    private val changedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewHost.AppTheme(
            false,
            ComposableLambdaHolder5.composeLambda4,
        )
    }

}
