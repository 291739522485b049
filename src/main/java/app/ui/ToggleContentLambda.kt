/*
 * Draws a StatusDot that shows the enabled flag captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composable

class ToggleContentLambda(
    val enabled: Boolean,
    val changeFlags: Int
) {
    @Composable
    operator fun invoke() {
        StatusDot(this.enabled)
    }
}
