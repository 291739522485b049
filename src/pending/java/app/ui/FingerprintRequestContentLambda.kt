package app.ui

import androidx.compose.runtime.Composable

internal class FingerprintRequestContentLambda(
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first parameter is left at its default value.
        PreviewHost.AppTheme(content = ComposableLambdaHolder2.contentLambda)
    }
}
