/*
 * Holds one mutable composable lambda that renders ContentLambda3.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons8 {
    @JvmField var lambda: @Composable () -> Unit = { ContentLambda3() }
}
