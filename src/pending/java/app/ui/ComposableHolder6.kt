/*
 * Holds two replaceable composables, one calling OrientationLambda2 and the other
 * OrientationContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder6 {
    @JvmField
    var contentLambda: @Composable () -> Unit = { OrientationLambda2() }

    @JvmField
    var contentLambdaAlt: @Composable () -> Unit = { OrientationContent() }
}
