/*
 * Holds two composable lambdas, one rendering ParcelablePairListComposable and the other
 * PairListContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdas5 {

    val contentLambda: @Composable () -> Unit = { ParcelablePairListComposable() }

    val previewLambda: @Composable () -> Unit = { PairListContent() }
}
