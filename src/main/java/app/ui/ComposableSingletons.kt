/*
 * Holds a replaceable composable lambda that invokes ContentLambda8.INSTANCE when rendered.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons {
    @JvmField
    var contentLambda: @Composable () -> Unit = { ContentLambda8.INSTANCE() }
}
