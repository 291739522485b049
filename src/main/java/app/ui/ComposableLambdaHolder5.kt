/*
 * Holds four replaceable composable lambdas, each wrapping one content composable; @JvmField
 * exposes each as a plain static field.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdaHolder5 {

    @JvmField
    var composeLambda1: @Composable () -> Unit = { ScreenContentLambda.Content() }

    @JvmField
    var composeLambda2: @Composable () -> Unit = { ScreenContentLambda11() }

    @JvmField
    var composeLambda3: @Composable () -> Unit = { AliasContentLambda() }

    @JvmField
    var composeLambda4: @Composable () -> Unit = { ComposableContentLambda17() }

}
