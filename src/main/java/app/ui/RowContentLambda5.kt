/*
 * Composable callback that draws a CountBadge inside the captured RowScope, passing the stored
 * count and enabled flag.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class RowContentLambda5(
    @JvmField val rowScope: RowScope,
    @JvmField val count: Int,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // with(rowScope) makes the CountBadge call run with that row as its receiver.
        with(rowScope) { CountBadge(iconRes = count, isHighlighted = enabled) }
    }
}
