/*
 * Wraps one call to PreviewBoxSenary in an operator invoke, so an instance can be called like a
 * composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import obbezo.PreviewBoxSenary

class ComposeContentLambda25(private val key: Int) {
    @Composable
    operator fun invoke() {
        PreviewBoxSenary()
    }
}
