/*
 * Captures the arguments of one PagerStripRow call so that it can be run later as a parameterless
 * composable. invoke forwards twelve of the stored values in declaration order; flags, extraFlags
 * and defaultMask are stored but not passed on.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class PagerComposableLambda(
    @JvmField val modifier: Modifier,
    @JvmField val initialPage: Int,
    @JvmField val pagerState: PagerState,
    @JvmField val enabled: Boolean,
    @JvmField val reverseLayout: Boolean,
    val elevation: Dp,
    @JvmField val shape: Shape,
    val borderWidth: Dp,
    val contentColor: Color,
    val borderColor: Color,
    @JvmField val visible: Boolean,
    @JvmField val onPageChange: (Int) -> Unit,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val defaultMask: Int,
) {
    /**
     * This must run inside a composition. All fields are vals, so each call emits PagerStripRow
     * with the values captured at construction, and different values need a new instance.
     */
    @Composable
    operator fun invoke() {
        PagerStripRow(
            modifier,
            initialPage,
            pagerState,
            enabled,
            reverseLayout,
            elevation,
            shape,
            borderWidth,
            contentColor,
            borderColor,
            visible,
            onPageChange,
        )
    }
}
