/*
 * Draws a row of dot indicators for a Compose pager, showing at most MAX_ITEMS_DISPLAYED dots at
 * once and highlighting the dot of the pager's current page. The first overload tags the modifier
 * and passes a fixed dot size to the second, which does the work. The second reads the current
 * page through a derived state. Whenever that page changes, a launched effect scrolls the row,
 * which the user cannot scroll, to center the current dot. Each dot animates its color, passes
 * taps to onClick with its index and gets its accessibility text from applySemantics.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Caps how many dots fit in the row's fixed width; any further dots stay off screen until the
 * centering scroll brings them into view.
 */
internal const val MAX_ITEMS_DISPLAYED: Int = 5

/**
 * Pager indicator that shows the current pager position.
 */

@Composable
fun CocoPagerIndicator(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    itemCount: Int,
    pagerState: PagerState,
    enabled: Boolean = true,
    withPadding: Boolean = true,
    onClick: ((Int) -> Unit)? = null,
) {
    // The test tag is applied here only, so callers of the second overload tag their own modifier.
    CocoPagerIndicator(
        modifier = modifier.testTagWithPrefix(testTag, "PagerIndicator"),
        itemCount = itemCount,
        pagerState = pagerState,
        enabled = enabled,
        indicatorSize = AppTheme.dimension.dimension02,
        withPadding = withPadding,
        onClick = onClick,
    )
}

/**
 * Unlike the first overload, enabled has no default here, and size, shape, spacing and colors can
 * be overridden.
 */
@Composable
fun CocoPagerIndicator(
    modifier: Modifier = Modifier,
    itemCount: Int,
    pagerState: PagerState,
    enabled: Boolean,
    indicatorSize: Dp = AppTheme.dimension.dimension02,
    indicatorShape: Shape = CircleShape,
    spacing: Dp = AppTheme.dimension.dimension02,
    activeColor: Color = AppTheme.color.backgroundControlsActive,
    inActiveColor: Color = AppTheme.color.backgroundControlsInactive,
    withPadding: Boolean = true,
    onClick: ((Int) -> Unit)? = null,
) {
    // Owned by this call and driven only by the effect below, since user scrolling is turned off
    // on the row.
    val listState = rememberLazyListState()
    val context = LocalContext.current

    val minigApplied = minOf(itemCount, MAX_ITEMS_DISPLAYED)
    // Fits exactly the capped count of dots plus the gaps between them; for example, 8 items with
    // 8dp dots and 8dp spacing give 5 * 8 + 4 * 8 = 72dp.
    val width = minigApplied * indicatorSize + (minigApplied - 1) * spacing

    val density: Density = LocalDensity.current
    // One dot's width in pixels, needed because animateScrollToItem takes its offset in pixels.
    val widthInPx: Float = with(receiver = density) { indicatorSize.toPx() }

    // Remembered without a key, so it keeps reading the pagerState given on first composition;
    // recomposition follows only changes of the page number.
    val currentItem = remember { derivedStateOf { pagerState.currentPage } }

    // Rekeyed on every page change, so a newer change cancels a scroll still running.
    LaunchedEffect(currentItem.value) {
        // A negative offset places the item that many pixels in from the start; for example, a
        // 16px dot in a 144px viewport gets 8 - 72 = -64 and spans 64 to 80, centered on 72.
        listState.animateScrollToItem(
            index = currentItem.value,
            scrollOffset = (widthInPx / 2 - listState.layoutInfo.viewportSize.width / 2).toInt(),
        )
    }
    // Vertical padding outside the row, applied after the width, added on top of the row's inner
    // vertical content padding.
    var modifierWithPadding: Modifier = Modifier
    if (withPadding) {
        modifierWithPadding = Modifier
            .padding(vertical = AppTheme.dimension.dimension02)
    }

    LazyRow(
        modifier = modifier
            .width(width)
            .then(modifierWithPadding),
        state = listState,
        contentPadding = PaddingValues(vertical = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false,
    ) {
        // With either branch, every item gets one dot; the row's width, not the item count, limits
        // what is visible.
        if (itemCount >= MAX_ITEMS_DISPLAYED) {
            items(count = itemCount) { index ->
                val color by animateColorAsState(
                    targetValue = if (currentItem.value == index && enabled) activeColor else inActiveColor,
                    label = "DotColorAnim",
                )

                // Clipping before the background keeps both the drawing and the click ripple
                // inside the indicator shape.
                Box(
                    modifier = Modifier
                        .testTagWithPrefix(index.toString(), "Pagination")
                        .applySemantics(
                            context = context,
                            itemCount = itemCount,
                            currentItem = currentItem,
                            index = index,
                        )
                        .clip(indicatorShape)
                        .size(indicatorSize)
                        .background(color, indicatorShape)
                        .clickable(enabled = enabled) {
                            // When onClick is null the dot still takes taps while enabled but does
                            // nothing with them.
                            onClick?.invoke(index)
                        },
                )
            }
        } else {
            items(itemCount) { index ->
                val color by animateColorAsState(
                    targetValue = if (currentItem.value == index && enabled) activeColor else inActiveColor,
                    label = "DotColorAnim",
                )

                Box(
                    modifier = Modifier
                        .testTagWithPrefix(index.toString(), "Pagination")
                        .applySemantics(
                            context = context,
                            itemCount = itemCount,
                            currentItem = currentItem,
                            index = index,
                        )
                        .clip(indicatorShape)
                        .size(indicatorSize)
                        .background(color, indicatorShape)
                        .clickable(enabled = enabled) {
                            onClick?.invoke(index)
                        },
                )
            }
        }
    }
}

/**
 * Replaces any semantics of the dot so that screen readers announce one tab with its position and
 * selection state.
 */
private fun Modifier.applySemantics(
    context: Context,
    itemCount: Int,
    currentItem: State<Int>,
    index: Int,
): Modifier {
    return clearAndSetSemantics {
        role = Role.Tab
        // Passes a one-based position and the total count to the format string, so index 0 of 3 is
        // given as 1 and 3.
        contentDescription = context.getString(
            R.string.pager_indicator_description_format,
            index + 1,
            itemCount,
        )
        // Compares against the current page at the time the semantics block runs.
        stateDescription = if (index == currentItem.value) {
            context.getString(R.string.pager_indicator_state_description_selected)
        } else {
            context.getString(R.string.pager_indicator_state_description_unselected)
        }
    }
}
