/*
 * Shows YearSelection over yearRange with selectedYear's current value and routes picked years and
 * mode changes back into the two shared states.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.ranges.IntRange

class CocoMonthPickerYearSelectionLambda(private val yearRange: IntRange, private val selectedYear: MutableIntState, private val yearSelectionMode: MutableState<Boolean>) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Both callbacks use a keyless remember, so each keeps one instance across recompositions
        // and writes into the state objects captured at first composition.
        YearSelection(yearRange, selectedYear.intValue, remember { { year: Int -> selectedYear.intValue = year } }, remember { { mode: Boolean -> yearSelectionMode.value = mode } })
    }
}
