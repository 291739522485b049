/*
 * Renders the row of tabs above a pager, with selection and the sliding indicator all read from
 * one shared PagerState. The label-list CocoTabRow measures each label and hands off either to
 * CocoSwipeableTabRow or to the slot-based CocoTabRow. The slot-based row gives every tab an equal
 * width with SubcomposeLayout, then composes the indicator once tab positions are known.
 * CocoTabImpl draws each tab; a click first reports the index, then animates the pager to that
 * page, and the indicator modifier blends between neighbouring tabs using the pager's offset
 * fraction.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CocoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the two labels into a list for the list-based CocoTabRow, which still decides between
 * fixed and swipeable layout.
 */
@Composable
fun CocoTwoTabsRow(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLabel: String,
    secondLabel: String,
    pagerState: PagerState,
    onTabClicked: (Int) -> Unit = {}
) {
    CocoTabRow(
        modifier = modifier,
        pagerState = pagerState,
        tabs = listOf(
            firstLabel,
            secondLabel
        ),
        onTabClicked = onTabClicked,
        testTag = testTag
    )
}

/**
 * Same as the two-tab variant; onTabClicked receives 0, 1 or 2 in label order.
 */
@Composable
fun CocoThreeTabsRow(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLabel: String,
    secondLabel: String,
    thirdLabel: String,
    pagerState: PagerState,
    onTabClicked: (Int) -> Unit = {}
) {
    CocoTabRow(
        modifier = modifier,
        pagerState = pagerState,
        tabs = listOf(
            firstLabel,
            secondLabel,
            thirdLabel
        ),
        onTabClicked = onTabClicked,
        testTag = testTag
    )
}

/**
 * Chooses the layout from measured label widths: if any label plus a gap on each side is wider
 * than its equal share of the screen minus edge padding, the swipeable row is used, otherwise all
 * tabs get equal fixed widths.
 */
@Composable
fun CocoTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<String>,
    onTabClicked: (Int) -> Unit = {},
    testTag: String? = null,
) {
    val textMeasurer = rememberTextMeasurer()
    val buttonStyle = AppTheme.typography.button
    // Keyed on style, labels and measurer, so text is measured again only when one of them
    // changes; the result is the raw pixel width of each label's text.
    val tabMeasurer = remember(buttonStyle, tabs, textMeasurer) {
        tabs.map {
            textMeasurer.measure(it, style = buttonStyle).size.width
        }
    }
    val density = LocalDensity.current
    val horizontalPadding = tabEdgePadding
    // Uses the configured screen width, not the width the row is actually given, so a row inside a
    // narrower parent is judged against the whole screen.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - (horizontalPadding * 2)
    val tabWidths = tabMeasurer.map {
        // Converts each pixel width to dp and adds tabGap on both sides, giving the width that tab
        // would need.
        with(density) { it.toDp() + (tabGap * 2) }
    }

    // Switch to the swipeable row as soon as one tab is wider than an equal share of the screen
    val isScrollable = with(density) {
        // Both sides are rounded to pixels and the share uses integer division; e.g. 330dp
        // available with 3 tabs gives a 110dp share, so one tab needing 111dp makes the row
        // swipeable. An empty list never enters the lambda and yields false.
        tabWidths.any { w -> w.roundToPx() > screenWidth.roundToPx() / tabs.size }
    }

    if (isScrollable) {
        CocoSwipeableTabRow(
            modifier = modifier,
            pagerState = pagerState,
            tabs = tabs,
            onTabClicked = onTabClicked,
            testTag = testTag,
        )
    } else {
        CocoTabRow(
            modifier = modifier.testTagWithPrefix(testTag, "Tabbar"),
            indicator = { tabPositions: List<CocoTabPosition> ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.cocoPagerTabIndicatorOffset(pagerState, tabPositions),
                    height = AppTheme.dimension.dimension00,
                    color = AppTheme.color.borderActive
                )
            },
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    val scope = rememberCoroutineScope()
                    CocoTabImpl(
                        index = index,
                        text = tab,
                        pagerState = pagerState,
                        scope = scope,
                        onClick = onTabClicked
                    )
                }
            }
        )
    }
}

/**
 * Renders three labels, one longer than the others, inside the app theme with a three-page pager.
 */
@Composable
fun TabsPrev() {
    AppTheme {
        val pagerState = rememberPagerState { 3 }
        Column(modifier = Modifier.padding(5.dp)) {
            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab A",
                    "TabB",
                    "LongTabText"
                )
            )
        }
    }
}

/**
 * Driven by CocoTopBarTab items, this variant always uses the fixed equal-width layout, never the
 * swipeable one, and wraps each tab in a popover for its decoration. All tabs share one coroutine
 * scope.
 */
@Composable
fun CocoTabRow(
    pagerState: PagerState,
    items: List<CocoTopBarTab>,
    modifier: Modifier = Modifier,
    onTabClicked: (Int) -> Unit = {},
    testTag: String? = null,
) {
    val scope = rememberCoroutineScope()
    CocoTabRow(
        modifier = modifier.testTagWithPrefix(testTag, "Tabbar"),
        indicator = { tabPositions: List<CocoTabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier.cocoPagerTabIndicatorOffset(pagerState, tabPositions),
                height = AppTheme.dimension.dimension00,
                color = AppTheme.color.borderActive
            )
        },
        tabs = {
            items.forEachIndexed { index, _ ->
                val decoration = items[index].decoration
                val decorationVisible = items[index].decorationVisible

                // The popover is anchored at the bottom edge and shown while decorationVisible is
                // true; the modifier it passes to content goes to the tab. The title is label when
                // not null, otherwise the labelId string resource formatted with formatArgs.
                CocoPopover(content = { inHierarchyModifier ->
                    val title =
                        items[index].label ?: stringResource(
                            items[index].labelId,
                            items[index].formatArgs
                        )

                    CocoTabImpl(
                        index = index,
                        text = title,
                        pagerState = pagerState,
                        scope = scope,
                        modifier = inHierarchyModifier,
                        onClick = onTabClicked
                    )
                }, popover = decoration, anchorEdge = CoCoPopover.AnchorEdge.BOTTOM, popoverVisible = decorationVisible)
            }
        }
    )
}


/**
 * Selected state and text colour both come from pagerState.currentPage, so they change as the
 * pager moves, not at click time. width only sets a minimum; the default Dp.Unspecified adds none.
 */
@Composable
fun CocoTabImpl(
    index: Int,
    text: String,
    pagerState: PagerState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit = {},
    width: Dp = Dp.Unspecified
) {
    CocoTab(
        selected = (pagerState.currentPage == index),
        onClick = {
            onClick(index)
            scope.launch {
                // Launched after onClick(index) has run, so the callback still sees the previous
                // currentPage.
                pagerState.animateScrollToPage(index)
            }
        },
        modifier = modifier
            .defaultMinSize(minWidth = width)
            .testTagWithPrefix(index.toString(), "tab")
    ) {
        val color = if (pagerState.currentPage == index) {
            AppTheme.color.textDefault
        } else {
            AppTheme.color.textInactive
        }
        CocoText(
            text = text,
            modifier = Modifier.testTag("label"),
            color = color,
            style = AppTheme.typography.button
        )
    }
}

/**
 * Lays out a composable tab slot at equal widths with tabGap between tabs, then composes the
 * indicator with the computed positions.
 */
@Composable
fun CocoTabRow(
    modifier: Modifier = Modifier,
    indicator: @Composable (tabPositions: List<CocoTabPosition>) -> Unit,
    tabGap: Dp = AppTheme.dimension.dimension02,
    tabs: @Composable () -> Unit,
) {
    val horizontalPadding = tabEdgePadding
    // selectableGroup groups the selectable tabs for accessibility; the padding adds edge padding
    // left and right and 22dp below.
    Surface(
        modifier = modifier
            .selectableGroup()
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = 0.dp,
                bottom = 22.dp
            ),
        color = AppTheme.color.backgroundPage,
        contentColor = AppTheme.color.backgroundPage,
        elevation = 0.dp,
    ) {
        SubcomposeLayout(
            modifier = Modifier.fillMaxWidth()
        ) { constraints ->
            val tabGapPx = tabGap.roundToPx()
            val tabRowWidth = constraints.maxWidth
            // tabCount is the number of layout nodes the tabs lambda emits, which equals the label
            // count only when each tab emits exactly one node.
            val tabMeasurables = subcompose(CocoTabSlots.Tabs, tabs)
            val tabCount = tabMeasurables.size
            // Row width minus the gaps, split with integer division; e.g. 300px, 3 tabs and an 8px
            // gap give (300 - 16) / 3 = 94px, placed at x = 0, 102 and 204, leaving 2px unused at
            // the end.
            val tabWidth = (tabRowWidth - ((tabCount - 1) * tabGapPx)) / tabCount
            val tabPlaceables = tabMeasurables.map {
                it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
            }
            val tabRowHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0
            // Repeats the placement formula in dp, left = index * (tabWidth + tabGap), so the
            // indicator lines up with the placed tabs up to rounding.
            val tabPositions = List(tabCount) { index ->
                CocoTabPosition(
                    left = (tabWidth.toDp() * index) + (tabGap * index),
                    width = tabWidth.toDp(),
                    contentWidth = null //FIXME: not used for indicators
                )
            }

            layout(tabRowWidth, tabRowHeight) {
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(x = index * (tabWidth + tabGapPx), y = 0)
                }
                // Composed during placement so that tabPositions, which depend on the measured tab
                // width, exist before the indicator is built.
                val indicatorSlot = subcompose(CocoTabSlots.Indicator) {
                    indicator(tabPositions)
                }
                // The indicator gets the whole row area; its own modifier then narrows and shifts
                // the visible bar inside it.
                indicatorSlot
                    .forEach { measurable ->
                        val placeable = measurable.measure(
                            Constraints.fixed(
                                width = tabRowWidth,
                                height = tabRowHeight
                            )
                        )
                        placeable.placeRelative(x = 0, y = 0)
                    }
            }
        }
    }
}

/**
 * Sizes and places the indicator over the current tab, blending towards a neighbour while the
 * pager is dragged. pageIndexMapping maps pager pages to tab indices and defaults to identity.
 */
fun Modifier.cocoPagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<CocoTabPosition>,
    pageIndexMapping: (Int) -> Int = { it },
): Modifier =
    layout { measurable, constraints ->
        if (tabPositions.isEmpty()) {
            // If there are no pages, nothing to show
            layout(constraints.maxWidth, 0) {}
        } else {
            // Clamped so a page past the last tab points at the last tab instead of failing the
            // list lookup.
            val currentPage = minOf(tabPositions.lastIndex, pageIndexMapping(pagerState.currentPage))
            val currentTab = tabPositions[currentPage]
            val previousTab = tabPositions.getOrNull(currentPage - 1)
            val nextTab = tabPositions.getOrNull(currentPage + 1)
            val fraction = pagerState.currentPageOffsetFraction
            // A positive fraction blends towards the next tab and a negative one towards the
            // previous; with no neighbour on that side the current width is kept. E.g. widths
            // 100dp and 90dp at fraction 0.5 give 95dp.
            val indicatorWidth = if (fraction > 0 && nextTab != null) {
                lerp(currentTab.width, nextTab.width, fraction).roundToPx()
            } else if (fraction < 0 && previousTab != null) {
                lerp(currentTab.width, previousTab.width, -fraction).roundToPx()
            } else {
                currentTab.width.roundToPx()
            }
            // The offset blends the same way: current left 0dp, next left 110dp and fraction 0.5
            // put the indicator at 55dp.
            val indicatorOffset = if (fraction > 0 && nextTab != null) {
                lerp(currentTab.left, nextTab.left, fraction).roundToPx()
            } else if (fraction < 0 && previousTab != null) {
                lerp(currentTab.left, previousTab.left, -fraction).roundToPx()
            } else {
                currentTab.left.roundToPx()
            }

            val placeable = measurable.measure(
                Constraints(
                    minWidth = indicatorWidth,
                    maxWidth = indicatorWidth,
                    minHeight = 0,
                    maxHeight = constraints.maxHeight
                )
            )
            // Under the tab row's fixed constraints minHeight is the row height, so the indicator
            // is placed at y = rowHeight - indicatorHeight, on the row's bottom edge.
            layout(constraints.maxWidth, maxOf(placeable.height, constraints.minHeight)) {
                placeable.placeRelative(
                    indicatorOffset, maxOf(constraints.minHeight - placeable.height, 0)
                )
            }
        }
    }

/**
 * Previews fixed rows and rows whose longer labels may switch to the swipeable layout, all sharing
 * one three-page pager.
 */
@PreviewCoco
@Composable
fun PreViewCocoTabsRow() {
    AppTheme {
        val pagerState = rememberPagerState { 3 }
        Column(modifier = Modifier.padding(5.dp)) {
            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab A",
                    "Tab B",
                    "Tab C",
                ),
            )
            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab",
                    "Tab",
                    "Tab",
                ),
            )
            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab A",
                    "Tab B",
                ),
            )
            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab A",
                    "Tab B",
                    "Tab With A Long Name",
                ),
            )

            CocoTabRow(
                pagerState = pagerState,
                tabs = listOf(
                    "Tab A",
                    "Tab B",
                    "A Tab With A Very Long Name",
                    "Another Tab",
                ),
            )
        }
    }
}
