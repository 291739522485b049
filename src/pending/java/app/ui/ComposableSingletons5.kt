/*
 * Holds a shared, reassignable composable lambda that renders ComposableSingletons5Lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons5 {
    @JvmField
    var `lambda-1`: @Composable () -> Unit = { ComposableSingletons5Lambda() }
}
