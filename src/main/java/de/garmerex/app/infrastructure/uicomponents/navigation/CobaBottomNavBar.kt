package de.garmerex.app.infrastructure.uicomponents.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * The base layout of the bottom navigation bar for the application. Normally there should not be a
 * need to customise this component in the app.
 */
class CobaBottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /**
     * Views placed in this toolbar start at its very edge because all content insets are set to
     * zero below.
     */
    init {
        // Setting the background of the bar
        setBackgroundResource(R.drawable.coba_bkg_nav_bar)

        // Settings the minimum height of the layout
        minimumHeight = resources.getDimensionPixelSize(R.dimen.coba_navigation_bar_height)

        // Removing all insets
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        // This also drops the extra start gap the toolbar keeps when a navigation icon is shown.
        contentInsetStartWithNavigation = 0
    }
}
