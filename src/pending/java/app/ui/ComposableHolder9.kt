/*
 * Holds a mutable composable lambda that by default renders ComposableContent9.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder9 {
    @JvmField
    var composableContent: @Composable () -> Unit = { ComposableContent9.INSTANCE() }
}
