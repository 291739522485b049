/*
 * Holds two reassignable composable lambdas, exposed to Java as plain static fields through
 * JvmField.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdas {
    @JvmField
    var contentLambdaAlt: @Composable () -> Unit = { GridContent.content() }

    @JvmField
    var contentLambda: @Composable () -> Unit = { CounterColumn.Content() }
}
