/*
 * A composable wrapper whose invocation only renders WrappedContent.
 */
package app.ui

import androidx.compose.runtime.Composable

class ReactivationRequestContentWrapper(
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        WrappedContent()
    }
}
