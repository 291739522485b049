/*
 * Draws a fixed-width horizontal strip of tiles, one per pager page, that follows a PagerState:
 * the tile at the pager's current page can take the active colour and the others can be dimmed.
 * Page changes are read through derived state, and each change starts an animated scroll of the
 * non-user-scrollable row so the current tile sits near the middle of the visible tiles. Tiles
 * report taps through an optional callback.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import kotlin.math.min

/**
 * Used below as the offset that keeps the current tile centred in the visible window.
 */
const val DefaultsSlot = 2
const val ChangedFlagsSlot = 3
const val KeyFlagsSlot = 5

const val MinFraction = 0.0f
const val ScrollFraction = 0.6f
const val InitialPage = 0
const val UnitStep = 1
const val SlotCount = 4
const val FullFraction = 1f
const val PeekFraction = 0.8f

@Composable
@Suppress("LongParameterList")
fun PagerStripRow(
    modifier: Modifier = Modifier,
    itemCount: Int,
    state: PagerState,
    showPeek: Boolean,
    highlightActive: Boolean,
    tileSize: Dp = Dimens.Base,
    shape: Shape = CircleShape,
    spacing: Dp = Dimens.Base,
    activeColor: Color = AppTheme.colors.primary,
    inactiveColor: Color = AppTheme.colors.secondary,
    withVerticalPadding: Boolean = true,
    onTileClick: ((Int) -> Unit)? = null,
) {
    val listState = rememberLazyListState()
    // At most KeyFlagsSlot tiles are visible at once; the row scrolls through the rest.
    val visibleCount = min(itemCount, KeyFlagsSlot)
    // For example, 3 items with 8dp tiles and 4dp spacing give 3*8 + 2*4 = 32dp.
    val rowWidth = visibleCount * tileSize + (visibleCount - 1) * spacing
    val tileSizePx = with(LocalDensity.current) { tileSize.toPx() }
    val spacingPx = with(LocalDensity.current) { spacing.toPx() }
    // derivedStateOf lets the effect and the tiles react only when the page index itself changes,
    // not on every scroll offset update.
    val currentPage by remember {
        derivedStateOf { state.currentPage }
    }
    // Each page change restarts this effect, cancelling any scroll animation still running.
    LaunchedEffect(currentPage) {
        // Keep the current tile in the middle of the visible window.
        val target = (currentPage - DefaultsSlot).coerceAtLeast(0)
        // The scroll distance is counted in whole tiles plus gaps; for example, page 5 gives
        // target 3, and with first visible index 1 the row moves 2 * (tile + spacing) pixels.
        listState.animateScrollBy((target - listState.firstVisibleItemIndex) * (tileSizePx + spacingPx))
    }
    val resolvedModifier = modifier
        .width(rowWidth)
        .then(if (withVerticalPadding) Modifier.padding(vertical = Dimens.Base) else Modifier)
    // User scrolling is off, so only the effect above moves the row; taps still reach the tiles.
    LazyRow(
        modifier = resolvedModifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false,
    ) {
        items(itemCount) { index ->
            val selected = index == currentPage
            Box(
                Modifier
                    .size(tileSize)
                    .alpha(if (showPeek && !selected) ScrollFraction else FullFraction)
                    .background(if (selected && highlightActive) activeColor else inactiveColor, shape)
                    .then(if (onTileClick != null) Modifier.clickable { onTileClick(index) } else Modifier)
            )
        }
    }
}
