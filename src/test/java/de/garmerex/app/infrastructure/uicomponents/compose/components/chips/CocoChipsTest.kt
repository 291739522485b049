/*
 * Places CocoFilterChips and CocoChoiceChips in one Column and records every callback. Filter
 * chips report the whole new selection list after each tap. Choice chips report only a newly
 * chosen chip.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chips

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoChipsTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * The expected values compare a fresh CocoChip("D") with the reported one, so the check relies
     * on CocoChip comparing by value.
     */
    private val a = CocoChip("A")
    private val b = CocoChip("B")

    @Test
    fun filterChipsToggleAndChoiceChipsIgnoreTheSelectedChip() {
        val filters = mutableListOf<List<CocoChip>>()
        val choices = mutableListOf<CocoChip>()
        compose.setContent {
            AppTheme {
                Column {
                    CocoFilterChips(filters = listOf(a, b), selected = listOf(a), onFiltersChanged = { filters += it })
                    CocoChoiceChips(choices = listOf(CocoChip("C"), CocoChip("D")), chip = CocoChip("C"), onChoiceChanged = { choices += it })
                }
            }
        }
        compose.onNodeWithText("A").performClick()
        compose.onNodeWithText("B").performClick()
        compose.onNodeWithText("C").performClick()
        compose.onNodeWithText("D").performClick()
        // selected stays listOf(a) because it is not state. Tapping A removes it and gives an
        // empty list, then tapping B adds to the unchanged selection and gives [a, b].
        assertEquals(listOf(emptyList(), listOf(a, b)), filters)
        // Tapping C, which is already the chosen chip, reports nothing, so only D is recorded.
        assertEquals(listOf(CocoChip("D")), choices)
    }
}
