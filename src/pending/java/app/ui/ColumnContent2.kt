/*
 * Composable content holder; invoking it with a ColumnScope draws the image state through
 * drawImageContent and passes onAction along.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class ColumnContent2(
    @JvmField val state: ImageResource,
    @JvmField val onAction: Function1<BaseConfig, Unit>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = renderContent(scope)

    @Composable
    fun renderContent(scope: ColumnScope) {
        scope.drawImageContent(
            state,
            onAction,
        )
    }
}
