/*
 * Holds one mutable composable lambda that calls ComposeContent2Lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons4 {
    @JvmField
    var lambda1: @Composable () -> Unit = { ComposeContent2Lambda() }
}
