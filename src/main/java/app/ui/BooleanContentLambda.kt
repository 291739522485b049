/*
 * Composable content lambda that renders ActiveDot with the fixed enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class BooleanContentLambda(private val enabled: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActiveDot(enabled)
    }
}
