/*
 * Keeps two composable lambdas as fields of one object, so each is created once and the same
 * instance is reused.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdaHolderA {
    val firstContent: @Composable () -> Unit = { BackgroundColumnComposable() }
    val secondContent: @Composable () -> Unit = { BackgroundColumnContent.instance() }
}
