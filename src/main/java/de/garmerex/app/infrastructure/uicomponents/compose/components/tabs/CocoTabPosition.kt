/*
 * Holds one tab's horizontal placement in Dp; right is derived from left plus width.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class CocoTabPosition(val left: Dp, val width: Dp, val contentWidth: Dp? = null) {
    val right: Dp get() = left + width
}
