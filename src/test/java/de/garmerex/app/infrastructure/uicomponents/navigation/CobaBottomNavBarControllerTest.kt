/*
 * Checks that the controller puts a back button first in the bottom bar, switches its icon between
 * the two given drawables as the fragment back stack grows and shrinks, and pops one entry when
 * that button is clicked.
 */
package de.garmerex.app.infrastructure.uicomponents.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import de.garmerex.app.infrastructure.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CobaBottomNavBarControllerTest {

    @Test
    fun backIconFollowsTheBackStackDepth() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, because an AppCompat activity must be created with an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val bar = CobaBottomNavBar(activity)
        activity.setContentView(bar)
        val fragments = activity.supportFragmentManager

        // The controller is not kept; its effects are seen only through the bar and the fragment
        // manager.
        CobaBottomNavBarController(activity, fragments, bar, R.drawable.ic_back_arrow_24, R.drawable.ic_clear_24x24)

        assertEquals(R.id.coba_nav_bar_id_back_button, bar[0].id)
        // With an empty back stack the first drawable is shown.
        assertEquals(R.drawable.ic_back_arrow_24, shadowOf(bar.navigationIcon).createdFromResId)

        repeat(2) {
            fragments.beginTransaction().add(Fragment(), "f$it").addToBackStack(null).commit()
            // This runs each commit at once, so the back stack count is current before the icon
            // check.
            fragments.executePendingTransactions()
        }
        // With two entries the icon has switched to the second drawable.
        assertEquals(R.drawable.ic_clear_24x24, shadowOf(bar.navigationIcon).createdFromResId)

        // The click pops one entry, leaving one, and the icon returns to the first drawable.
        bar[0].performClick()
        fragments.executePendingTransactions()
        assertEquals(1, fragments.backStackEntryCount)
        assertEquals(R.drawable.ic_back_arrow_24, shadowOf(bar.navigationIcon).createdFromResId)
    }
}
