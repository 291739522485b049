/*
 * Holds two reassignable composable slots, one row-scoped and one plain, each delegating to its
 * content object.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object PageComposables {
    @JvmField
    var rowContent: @Composable RowScope.() -> Unit = { RowTextLambda2(this) }

    @JvmField
    var plainContent: @Composable () -> Unit = { CounterButtonContent.instance() }
}
