/*
 * Checks that binding tab data to the tab bar marks only the tab whose id equals the active id as
 * selected, hides the center action button when the first argument is null, and that tapping a tab
 * moves the selection and runs that tab's callback.
 */
package de.garmerex.app.infrastructure.uicomponents.navigation

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalrezo.corecomponents.ui.text.StringProvider
import de.garmerex.app.infrastructure.core.api.navigation.tabbar.TabBarData
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.databinding.ComponentCobaTabBarItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CobaTabBarLayoutTest {

    /**
     * The bar is built with an AppCompat theme applied to the application context.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    /**
     * Ids of tapped actions, in the order their callbacks ran.
     */
    private val clicks = mutableListOf<Int>()

    /**
     * Each tab's view id equals its action id, which selectedIds and the click below depend on.
     */
    private fun action(id: Int) =
        TabBarData.TabBarAction(id, StringProvider.of("tab $id"), R.drawable.ic_search_24x24) { clicks += id }

    /**
     * Binds each tab view to the item binding and reads the icon's isSelected flag; 11 and 12 are
     * in the first list, 21 in the second.
     */
    private fun selectedIds(bar: CobaTabBarLayout) = listOf(11, 12, 21).filter { id ->
        ComponentCobaTabBarItemBinding.bind(bar.requireViewById<View>(id)).cTabBarItemIcon.isSelected
    }

    @Test
    fun bindMarksOnlyTheActiveTabAndATapMovesTheSelection() {
        val bar = CobaTabBarLayout(context)
        bar.bind(TabBarData(null, listOf(action(11), action(12)), listOf(action(21))), activeActionId = 12)

        assertEquals(listOf(12), selectedIds(bar))
        assertEquals(View.GONE, bar.requireViewById<View>(R.id.c_tab_bar_center_action_button).visibility)

        bar.requireViewById<View>(21).performClick()

        assertEquals(listOf(21), selectedIds(bar))
        // Only tab 21's callback ran.
        assertEquals(listOf(21), clicks)
    }

    @Test
    fun anUnknownActiveIdLeavesEveryTabInactive() {
        val bar = CobaTabBarLayout(context)
        // 99 matches no tab, so no icon is selected.
        bar.bind(TabBarData(null, listOf(action(11), action(12)), listOf(action(21))), activeActionId = 99)
        assertEquals(emptyList<Int>(), selectedIds(bar))
    }
}
