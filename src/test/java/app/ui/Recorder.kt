package app.ui

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** The navigator the screen tests put under a NavHostController for "fragment" and "dialog": it opens no screen, so the controller's back stack alone shows where the app navigates. */
class Recorder : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination("fragment")
}
