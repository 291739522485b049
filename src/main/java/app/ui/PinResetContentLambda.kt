/*
 * Composable function object whose invocation renders PreviewLabels.
 */
package app.ui

import androidx.compose.runtime.Composable

class PinResetContentLambda(
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        PreviewLabels()
    }
}
