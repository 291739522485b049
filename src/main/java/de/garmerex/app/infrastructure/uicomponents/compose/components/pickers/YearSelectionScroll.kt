/*
 * Jumps the grid without animation to the selected year's position in the range; for example, 2024
 * in 2020..2030 is index 4.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollToSelectedYear(gridState: LazyGridState, yearRange: IntRange, selectedYear: Int) {
    val index = yearRange.indexOf(selectedYear)
    gridState.scrollToItem(index)
}
