/*
 * Lays out three texts in an ArrangedRow of count 2 and compares their bounds in the root to check
 * that the items wrap into rows.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArrangedRowTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun registeredItemsAreLaidOutInRowsOfCount() {
        compose.setContent {
            // With count 2, a and b fill the first row and c starts a second one.
            ArrangedRow(count = 2) {
                register { Text("a") }
                register { Text("b") }
                register { Text("c") }
            }
        }
        val a = compose.onNodeWithText("a").getUnclippedBoundsInRoot()
        val b = compose.onNodeWithText("b").getUnclippedBoundsInRoot()
        val c = compose.onNodeWithText("c").getUnclippedBoundsInRoot()
        assertEquals(a.top, b.top)
        // Strictly below a's bottom edge, so c is not merely overlapping the first row.
        assertTrue(c.top > a.bottom)
    }
}
