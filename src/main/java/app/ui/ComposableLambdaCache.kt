/*
 * Holds two mutable composable lambdas that callers can read or replace: the content slot starts
 * as ThemedTextComposable, and the preview slot wraps StyledTextComposable2.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances.
 */
object ComposableLambdaCache {
    @JvmField
    var contentLambda: @Composable () -> Unit = ThemedTextComposable
    @JvmField
    var previewLambda: @Composable () -> Unit = { StyledTextComposable2() }
}
