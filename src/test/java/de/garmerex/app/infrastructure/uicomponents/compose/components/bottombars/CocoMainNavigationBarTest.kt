/*
 * Checks CocoMainNavigationBar with the two preview tab sets from TabsPreviewParameterProvider,
 * one without a middle action and one with it. Tabs are found by their '<name>_navTab' tags and
 * the action by the 'quickActions' tag. The caller passes in the selected tab, and the bar only
 * reports taps through onTabSelected and onActionClick.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
class CocoMainNavigationBarTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingATabReportsItAndTheActionShowsOnlyWhenGiven() {
        val nav = TabsPreviewParameterProvider.withoutFab
        // selected is a plain var, not Compose state, so the tap updates it for the assertion but
        // does not recompose the bar with the new selection.
        var selected = nav.firstTab
        compose.setContent {
            AppTheme { CocoMainNavigationBar(mainNav = nav, selectedTab = selected, onTabSelected = { selected = it }) }
        }
        compose.onNodeWithTag("Overview_navTab").assertIsSelected()
        compose.onNodeWithTag("Analysis_navTab").assertIsNotSelected().performClick()
        assertEquals(nav.secondTab, selected)
        // The withoutFab set is expected to produce no action node at all.
        compose.onNodeWithTag("quickActions").assertDoesNotExist()
    }

    @Test
    fun middleActionClicksThrough() {
        var actions = 0
        compose.setContent {
            AppTheme {
                val nav = TabsPreviewParameterProvider.withFab
                CocoMainNavigationBar(mainNav = nav, selectedTab = nav.firstTab, onActionClick = { actions++ }, onTabSelected = {})
            }
        }
        compose.onNodeWithTag("quickActions").performClick()
        assertEquals(1, actions)
    }
}
