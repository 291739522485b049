/*
 * Draws a bottom navigation bar with four selectable tabs, an optional round action button in the
 * middle, and a thin indicator line that slides under the selected tab. Each tab writes its
 * measured x position and width into a shared snapshot state map through onGloballyPositioned. The
 * indicator reads the entry for the selected tab and animates its offset and width toward it.
 * Selection is not held here: the caller passes selectedTab and receives taps through
 * onTabSelected, so the indicator moves only once the caller supplies a new selected tab.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.safeHorizontalInsets
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.util.pxToDp

import kotlin.math.roundToInt

/**
 * Default for onActionClick, so callers without a middle action need not pass a handler.
 */
private val DO_NOTHING_FUNCTION = { }
/**
 * Horizontal padding of each tab; the indicator is inset by this amount on both sides so it spans
 * the tab content rather than the whole slot.
 */
private val TAB_ITEM_INNER_PADDING = 10.5.dp

@Composable
fun CocoMainNavigationBar(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    mainNav: MainNav,
    selectedTab: MainNavTab,
    onActionClick: () -> Unit = DO_NOTHING_FUNCTION,
    onTabSelected: (MainNavTab) -> Unit
) {
    // Snapshot state map that the tabs write and the indicator reads. A write after layout makes
    // the indicator modifier recompose with the new geometry. The map is empty on the first frame,
    // so the indicator has no entry to follow until the tabs have been laid out.
    val tabPositions = remember { mutableStateMapOf<MainNavTab, TabViewInformation>() }

    Column(
        modifier = modifier
            .safeHorizontalInsets()
            .background(AppTheme.color.backgroundBottomNav)
            .testTagWithPrefix(tagPrefix, "MainNavigation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CocoDivider()
        // The indicator sits above the Row in the Column, and both start at x = 0. Positions
        // measured relative to the Row can therefore be used directly as horizontal offsets here.
        CoCoIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab])
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = CocoBottomNavBarHeight)
                .selectableGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Every slot takes weight 1f and the action is the third slot, so with a middle action
            // the five slots share the width equally.
            CocoMainNavTab(
                modifier = Modifier
                    .weight(1f)
                    .calculateTabIndicatorPosition(tabPositions, mainNav.firstTab),
                tab = mainNav.firstTab,
                selected = (selectedTab == mainNav.firstTab),
                onTabSelected = onTabSelected
            )

            CocoMainNavTab(
                modifier = Modifier
                    .weight(1f)
                    .calculateTabIndicatorPosition(tabPositions, mainNav.secondTab),
                tab = mainNav.secondTab,
                selected = (selectedTab == mainNav.secondTab),
                onTabSelected = onTabSelected
            )

            // If middleAction is null, CoCoMainNavAction emits nothing and its weight is never
            // applied, so the four tabs split the row width between them.
            CoCoMainNavAction(
                modifier = Modifier.weight(1f),
                action = mainNav.middleAction,
                onActionClick = onActionClick
            )

            CocoMainNavTab(
                modifier = Modifier
                    .weight(1f)
                    .calculateTabIndicatorPosition(tabPositions, mainNav.thirdTab),
                tab = mainNav.thirdTab,
                selected = (selectedTab == mainNav.thirdTab),
                onTabSelected = onTabSelected
            )

            CocoMainNavTab(
                modifier = Modifier
                    .weight(1f)
                    .calculateTabIndicatorPosition(tabPositions, mainNav.fourthTab),
                tab = mainNav.fourthTab,
                selected = (selectedTab == mainNav.fourthTab),
                onTabSelected = onTabSelected
            )
        }
    }
}

@Composable
fun CoCoIndicator(
    modifier: Modifier = Modifier,
    height: Dp = 2.dp,
    color: Color = AppTheme.color.borderBottomNavActive
) {
    Box(
        modifier = modifier
            .testTag("indicator")
            .height(height)
            .background(color)
    )
}

// Stores the tab's position and width so the indicator can follow the selected tab.
internal fun Modifier.calculateTabIndicatorPosition(
    tabPositions: MutableMap<MainNavTab, TabViewInformation>,
    tab: MainNavTab
) = onGloballyPositioned {
    // positionInParent is relative to the Row. The width is in pixels and includes the tab's
    // padding, because this modifier comes before padding in the tab's modifier chain.
    tabPositions[tab] = TabViewInformation(it.positionInParent(), it.size.width)
}

/**
 * composed is needed because the offset reads LocalDensity and runs animations, which both require
 * a composition.
 */
internal fun Modifier.tabIndicatorOffset(currentTabPosition: TabViewInformation?): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Before the selected tab has been measured there is no entry, so the indicator is left
    // without offset or width.
    if (currentTabPosition == null) return@composed this

    val density = LocalDensity.current
    val tabItemInnerPaddingPx = with(density) { TAB_ITEM_INNER_PADDING.toPx() }

    // The target width is the tab width minus the padding on both sides. For example, a tab
    // converted to 90 dp gives 90 − 2 × 10.5 = 69 dp. Width and offset use the same 250 ms easing,
    // so they change together as the indicator slides.
    val animatedWidth by animateDpAsState(
        targetValue = (currentTabPosition.width.pxToDp().dp - (2 * TAB_ITEM_INNER_PADDING)),
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )

    // The offset is the tab's left edge plus one padding in pixels. At density 2, a tab at x = 180
    // px gives 180 + 21 = 201 px. y stays 0 because the Column already places the indicator
    // vertically.
    val animatedOffset by animateIntOffsetAsState(
        targetValue = IntOffset((currentTabPosition.position.x + tabItemInnerPaddingPx).roundToInt(), 0),
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "offset"
    )

    // fillMaxWidth followed by wrapContentSize(BottomStart) lets the line take its own width and
    // start at the left edge, from where the offset shifts it. The offset lambda reads
    // animatedOffset during layout.
    this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset { animatedOffset }
        .width(animatedWidth)
}

@Composable
private fun CoCoMainNavAction(
    modifier: Modifier,
    action: MainNavAction?,
    onActionClick: () -> Unit
) {
    action?.let {
        // Remembered inside let, so the interaction source exists only while an action is present.
        val source = remember { MutableInteractionSource() }

        Box(
            modifier = modifier
                .testTag("quickActions")
                .height(CocoBottomNavBarHeight)
                .clickable(
                    interactionSource = source,
                    indication = ripple(
                        bounded = false,
                        radius = (CocoBottomNavBarHeight / 2)
                    ),
                    role = Role.Button,
                    onClick = onActionClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A 42 dp circular background holds the action icon, and the action's clickLabel
            // serves as the icon's content description.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .align(Alignment.Center)
                    .background(AppTheme.color.backgroundSurfaces),
                contentAlignment = Alignment.TopStart
            ) {
                CocoImage(
                    painter = painterResource(id = it.icon),
                    contentDescription = it.clickLabel,
                    tint = AppTheme.color.iconDefault,
                    modifier = Modifier
                        .size(AppTheme.sizes.sizingM)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
private fun CocoMainNavTab(
    modifier: Modifier,
    tab: MainNavTab,
    selected: Boolean,
    onTabSelected: (MainNavTab) -> Unit
) {
    Column(
        modifier = modifier
            .testTagWithPrefix(tab.name, "navTab")
            .defaultMinSize(
                minHeight = CocoBottomNavBarHeight
            )
            .padding(
                horizontal = TAB_ITEM_INNER_PADDING,
                vertical = AppTheme.sizes.outerSpacing3XS
            )
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = (CocoBottomNavBarHeight / 2)
                ),
                role = Role.Tab,
                onClick = { onTabSelected(tab) }
            ),
        verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon, its tint and the text colour all come from the tab and switch on selected.
        CocoIcon(
            modifier = Modifier.size(AppTheme.dimension.dimension06),
            icon = painterResource(id = tab.icon(selected)),
            tint = tab.iconTint(selected),
        )
        // Overflow is visible, so a long label may draw beyond the tab instead of being cut off.
        CocoText(
            style = AppTheme.typography.captionBolder,
            text = stringResource(tab.text),
            color = tab.textTint(selected),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
        )
    }
}

@Preview
@Composable
private fun CocoMainNavigationBarPrev(@PreviewParameter(TabsPreviewParameterProvider::class) tabs: MainNav) {
    AppTheme {
        // The preview keeps the selection in local state, so tapping a tab in interactive preview
        // moves the indicator.
        var selectedTab by remember { mutableStateOf(tabs.firstTab) }
        CocoMainNavigationBar(
            mainNav = tabs,
            selectedTab = selectedTab,
            onTabSelected = {
                selectedTab = it
            }
        )
    }
}
