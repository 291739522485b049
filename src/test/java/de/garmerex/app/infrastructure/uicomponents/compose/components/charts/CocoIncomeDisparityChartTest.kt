/*
 * Renders CocoIncomeDisparityChartDouble with two IncomeDisparityChartData items and checks that
 * each amount lands under its own numbered tag: the first item under the '1_' prefix and the
 * second under '2_'. The two amounts differ, so swapped or shared tags would fail one of the
 * assertions.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoIncomeDisparityChartTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun doubleChartKeepsTheTwoItemsApartByPrefix() {
        compose.setContent {
            AppTheme {
                CocoIncomeDisparityChartDouble(
                    firstChartData = IncomeDisparityChartData(amount = "100 EUR", value = "You"),
                    secondChartData = IncomeDisparityChartData(amount = "200 EUR", value = "Average"),
                )
            }
        }
        compose.onNodeWithTag("1_amount").assertTextEquals("100 EUR")
        compose.onNodeWithTag("2_amount").assertTextEquals("200 EUR")
    }
}
