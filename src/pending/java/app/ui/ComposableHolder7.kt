/*
 * Holds a reassignable composable lambda, exposed as a plain JVM field, that renders
 * ConfigurationAwareScreen by default.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder7 {
    @JvmField
    var composableLambda: @Composable () -> Unit = { ConfigurationAwareScreen() }
}
