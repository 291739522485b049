/*
 * Holds a replaceable composable slot that runs ContentComposableLambda.INSTANCE until it is
 * reassigned.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder4 {
    @JvmField
    var content: @Composable () -> Unit = { ContentComposableLambda.INSTANCE() }
}
