/*
 * Holds two replaceable composable lambdas: one draws RowBadge in a RowScope, the other
 * ContentLambda14's content.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("unused")
object ComposableLambdas3 {

    @JvmField
    var rowLambda: @Composable RowScope.() -> Unit = { RowBadge(this) }

    @JvmField
    var contentLambda: @Composable () -> Unit = { ContentLambda14.content() }
}
