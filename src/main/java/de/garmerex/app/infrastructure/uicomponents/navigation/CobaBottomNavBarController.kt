/*
 * Installs the bottom nav bar as the activity's support action bar and keeps its navigation icon
 * in step with the fragment back stack. The bar shows one icon while the stack holds at most one
 * entry and another once it is deeper, and a tap on it is passed to the activity's back handling.
 */
package de.garmerex.app.infrastructure.uicomponents.navigation

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.util.DrawableUtils

class CobaBottomNavBarController(
    private val activity: AppCompatActivity,
    private val fragmentManager: FragmentManager,
    private val cobaBottomNavBar: CobaBottomNavBar,
    @DrawableRes private val firstFragmentNavigationIcon: Int = R.drawable.ic_back_arrow_24,
    @DrawableRes private val fragmentNavigationIcon: Int = R.drawable.ic_back_arrow_24
) {

    init {
        activity.setSupportActionBar(cobaBottomNavBar)
        // The title is cleared so the bar shows no activity label.
        activity.supportActionBar?.title = null
        // assign navigation click action
        cobaBottomNavBar.setNavigationOnClickListener { activity.onBackPressed() }
        // This sets the starting icon before any back-stack change. Both defaults are the same
        // drawable, so the icon only changes visibly when callers pass different ones.
        cobaBottomNavBar.navigationIcon =
            DrawableUtils.getTintedDrawable(activity, firstFragmentNavigationIcon)
        // assign an id to the first child view, the back button
        cobaBottomNavBar[0].id = R.id.coba_nav_bar_id_back_button
        // An empty stack or one entry (count 0 or 1) keeps the first icon, while a count of 2
        // switches to fragmentNavigationIcon.
        fragmentManager.addOnBackStackChangedListener {
            // with at most one back-stack entry the first fragment icon is shown
            cobaBottomNavBar.navigationIcon =
                if (fragmentManager.backStackEntryCount <= 1)
                    DrawableUtils.getTintedDrawable(
                        activity, firstFragmentNavigationIcon
                    )
                else DrawableUtils.getTintedDrawable(activity, fragmentNavigationIcon)
        }
    }
}
