package app.ui

import androidx.navigation.NavDirections

/** Directions the theme selection opens on its primary button. */
fun interface ThemeSelectionNavigator {
    fun createPushTanDirections(url: String, title: String, text: String): NavDirections
}
