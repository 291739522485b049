/*
 * Composable wrapper that renders FlagsContentLambdas.content inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class FlagsContent(@JvmField val flags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = FlagsContentLambdas.content)
    }
}
