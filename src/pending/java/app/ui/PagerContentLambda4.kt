/*
 * Holds every layout argument for PagerArrowLayouts.PagerWithSpacing and replays them as a
 * composable callback. The class has no logic of its own: each invocation emits the same pager
 * layout from the values captured at construction. Changing what the pager shows means building a
 * new instance with new values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier

/**
 * Types follow the names as they stand. pagerState holds a BrushHolder and pagerContent holds the
 * PagerState, and the callee receives each under that same name.
 */
class PagerContentLambda4(
    @JvmField val modifier: Modifier,
    @JvmField val pagerSpacing: Float,
    @JvmField val pagerHorizontalPadding: Float,
    @JvmField val pagerState: BrushHolder,
    @JvmField val hint: String,
    @JvmField val label: String,
    @JvmField val color: Long,
    @JvmField val visible: Boolean,
    @JvmField val containsMarker: Boolean,
    @JvmField val pagerContent: PagerState,
    @JvmField val indicatorSpacing: Int,
    @JvmField val indicatorSize: Function1<Int, Unit>,
    @JvmField val pageCount: String,
    @JvmField val bulletSide: Function0<Unit>,
    @JvmField val iconRes: String,
    @JvmField val centerContent: Boolean,
    @JvmField val endContent: Function0<Unit>,
    @JvmField val textStyle: String,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
) {
    /**
     * Can only be called from a composable context, because it emits the PagerWithSpacing layout.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so the order of constructor fields does not need to match
        // the callee's order. For example, pagerSpacing comes before pagerHorizontalPadding here.
        PagerArrowLayouts.PagerWithSpacing(
            pagerHorizontalPadding = pagerHorizontalPadding,
            pagerSpacing = pagerSpacing,
            modifier = modifier,
            pagerState = pagerState,
            hint = hint,
            label = label,
            color = color,
            visible = visible,
            containsMarker = containsMarker,
            pagerContent = pagerContent,
            indicatorSpacing = indicatorSpacing,
            indicatorSize = indicatorSize,
            pageCount = pageCount,
            bulletSide = bulletSide,
            iconRes = iconRes,
            centerContent = centerContent,
            endContent = endContent,
            textStyle = textStyle,
        )
    }
}
