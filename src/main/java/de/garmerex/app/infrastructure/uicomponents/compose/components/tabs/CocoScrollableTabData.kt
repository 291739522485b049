/*
 * Keeps the selected tab of a scrollable row centred where possible: each layout pass reports
 * positions and selection to onLaidOut, and a changed selection computes a clamped target and
 * animates the shared ScrollState in the given scope.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CocoScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Null until the first onLaidOut call, so the first call always counts as a change.
     */
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<CocoTabPosition>,
        selectedTab: Int,
    ) {
        // Animate only if the new tab is different from the old tab
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // An out-of-range index still records the selection but scrolls nothing.
            tabPositions.getOrNull(selectedTab)?.let {
                // Animate to the new tab
                val calculateTabOffset = calculateTabOffset(it, density, edgeOffset, tabPositions)
                if (scrollState.value != calculateTabOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculateTabOffset,
                            animationSpec = CocoScrollableTabRowScrollSpec,
                        )
                    }
                }
            }
        }
    }

    private fun calculateTabOffset(
        tab: CocoTabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<CocoTabPosition>,
    ): Int = with(density) {
        // The list is non-empty here because getOrNull found the tab, so last() cannot throw.
        val totalTabRowWidth = tabPositions.last().right.roundToPx() + edgeOffset
        val viewportWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = tab.left.roundToPx()
        val scrollerCenter = viewportWidth / 2
        val tabWidth = tab.width.roundToPx()
        // Example at density 1: last right 500 plus edge 20 gives 520; maxValue 200 gives viewport
        // 320; tab left 300, width 100 gives 300 - (160 - 50) = 190, within 0..200.
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        val availableSpace = (totalTabRowWidth - viewportWidth).coerceAtLeast(0)
        centeredTabOffset.coerceIn(0, availableSpace)
    }
}
