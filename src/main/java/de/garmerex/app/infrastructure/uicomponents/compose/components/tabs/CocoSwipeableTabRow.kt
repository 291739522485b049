package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CocoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Float animation spec for the module: a 250 ms tween with fast-out-slow-in easing.
 */
internal val CocoScrollableTabRowScrollSpec: AnimationSpec<Float> = tween(
    durationMillis = 250,
    easing = FastOutSlowInEasing
)

/**
 * Builds one tab per string and ties both the selected tab and the indicator to the pager. The
 * indicator's offset is derived from pagerState and the measured tab positions. minTabWidth is
 * passed to every tab as its width.
 */
@Composable
fun CocoSwipeableTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<String>,
    onTabClicked: (Int) -> Unit = {},
    testTag: String? = null,
    minTabWidth: Dp = Dp.Unspecified
) {

    // A single scope, shared by every CocoTabImpl together with pagerState.
    val coroutineScope = rememberCoroutineScope()

    // The selection comes from pagerState.currentPage, so swiping the pager changes the selected
    // tab without calling onTabClicked.
    CocoSwipeableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.testTagWithPrefix(testTag, "Tabbar"),
        indicator = { tabPositions: List<CocoTabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier.cocoPagerTabIndicatorOffset(
                    pagerState,
                    tabPositions
                ),
                height = AppTheme.dimension.dimension00,
                color = AppTheme.color.borderActive
            )
        },
    ) {

        // The loop index is both the tab index and the page index, so tabs[i] must describe page
        // i. An empty list emits no tabs.
        for (tabIndex in tabs.indices) {

            CocoTabImpl(
                index = tabIndex,
                text = tabs[tabIndex],
                pagerState = pagerState,
                scope = coroutineScope,
                onClick = onTabClicked,
                width = minTabWidth
            )

        }

    }

}

/**
 * Variant for CocoTopBarTab items. Each tab is wrapped in a CocoPopover anchored at its bottom
 * edge, with the item's decoration and visibility flag. This variant takes no minimum tab width.
 */
@Composable
fun CocoSwipeableTabRow(
    pagerState: PagerState,
    items: List<CocoTopBarTab>,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    onTabClicked: (Int) -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()

    CocoSwipeableTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.testTagWithPrefix(testTag, "Tabbar"),
        indicator = { tabPositions: List<CocoTabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier.cocoPagerTabIndicatorOffset(
                    pagerState,
                    tabPositions
                ),
                height = AppTheme.dimension.dimension00,
                color = AppTheme.color.borderActive
            )
        }
    ) {
        for (index in items.indices) {

            // The popover passes decoratorModifier into its content, and it is forwarded to the
            // tab so the popover can attach to it.
            CocoPopover(
                popover = items[index].decoration,
                anchorEdge = CoCoPopover.AnchorEdge.BOTTOM,
                popoverVisible = items[index].decorationVisible,
                content = { decoratorModifier ->
                    val tab = items[index]
                    val tabText = if (tab.label != null) {
                        // A literal label takes precedence; labelId is used only when label is
                        // null.
                        tab.label
                    } else {
                        // The string resource is resolved with the item's formatArgs, so the text
                        // updates if those arguments change.
                        stringResource(id = tab.labelId, tab.formatArgs)
                    }

                    CocoTabImpl(
                        index = index,
                        text = tabText,
                        pagerState = pagerState,
                        scope = coroutineScope,
                        modifier = decoratorModifier,
                        onClick = onTabClicked
                    )
                }
            )
        }
    }
}

/**
 * Draws a Surface holding a horizontally scrollable row. Tabs are measured, then placed left to
 * right with edgePadding at both ends and tabGapDp between them. The indicator is composed
 * afterwards from the resulting positions, which are also passed to the scroll helper with the
 * selected index.
 */
@Composable
internal fun CocoSwipeableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    indicator: @Composable (List<CocoTabPosition>) -> Unit,
    edgePadding: Dp = tabEdgePadding,
    tabGapDp: Dp = tabGap,
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.padding(bottom = AppTheme.dimension.dimension05),
        color = AppTheme.color.backgroundPage,
        contentColor = AppTheme.color.backgroundPage
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on the scroll state and scope, so the helper is rebuilt only when either of them
        // changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            CocoScrollableTabData(
                scrollState = scrollState,
                coroutineScope = coroutineScope
            )
        }
        // fillMaxWidth followed by wrapContentSize(CenterStart) makes the row span the width while
        // keeping narrow content at the start. horizontalScroll then scrolls content that is wider
        // than the row.
        val scrollableModifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds()
        SubcomposeLayout(scrollableModifier) { constraints ->

            val tabGapPx = tabGapDp.roundToPx()
            val edgePaddingPx = edgePadding.roundToPx()

            // Each child emitted by the tabs lambda becomes one measurable, in emission order.
            val indicatorsSubcompose = subcompose(CocoTabSlots.Tabs, tabs)

            // Tabs receive the row's own constraints unchanged. Under horizontalScroll the maximum
            // width is unbounded, so each tab takes its natural width.
            val indicatorContentConstraints = constraints.copy()

            // The row height is that of the tallest tab.
            var layoutHeight = 0

            val indicatorMeasurables = indicatorsSubcompose.map {
                it.measure(indicatorContentConstraints).apply {
                    layoutHeight = maxOf(layoutHeight, height)
                }
            }

            // Total width: edge padding on both sides, all tabs and the gaps between them
            var layoutWidth = edgePaddingPx * 2
            indicatorMeasurables.forEach {
                layoutWidth += it.width
            }
            // Example: edge padding 16 px with tabs 100, 120 and 80 px and a gap of 8 px gives 32
            // + 300 + 2 × 8 = 348 px. There is one gap fewer than the number of tabs.
            layoutWidth += tabGapPx * (indicatorMeasurables.lastIndex)

            layout(layoutWidth, layoutHeight) {
                // Place the scrollable content
                var left = edgePaddingPx

                // Collected in placement order, so index i matches tab i and selectedTabIndex.
                val indicatorPositions = mutableListOf<CocoTabPosition>()

                // Place the tabs
                indicatorMeasurables.forEach { tabPlaceable ->
                    tabPlaceable.placeRelative(left, 0)
                    // Records the tab's start before left advances. In the example above, the
                    // second tab starts at 16 + 100 + 8 = 124 px.
                    val currentPosition = CocoTabPosition(left.toDp(), tabPlaceable.width.toDp())
                    left += tabPlaceable.width

                    // Apply the horizontal padding
                    left += tabGapPx

                    indicatorPositions.add(currentPosition)
                }

                // Composed during placement because it needs the final positions. It is measured
                // at exactly the row's size, so any offset of the indicator comes from its own
                // modifier.
                subcompose(CocoTabSlots.Indicator) {
                    indicator(indicatorPositions)
                }.forEach { measurable ->
                    measurable.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // Runs on every layout pass, so the helper always receives the current positions
                // and selectedTabIndex in pixel-converted form.
                scrollableTabData
                    .onLaidOut(
                        density = this@SubcomposeLayout,
                        edgeOffset = edgePaddingPx,
                        tabPositions = indicatorPositions,
                        selectedTab = selectedTabIndex
                    )
            }
        }
    }
}

/**
 * Composable getter, so the gap is read from the theme each time it is used as a default argument.
 */
internal val tabGap @Composable
get() = AppTheme.dimension.dimension04

internal val tabEdgePadding @Composable
get() = AppTheme.dimension.dimension05
