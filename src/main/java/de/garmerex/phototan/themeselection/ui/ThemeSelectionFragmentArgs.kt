package de.garmerex.phototan.themeselection.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of [ThemeSelectionFragment]. */
data class ThemeSelectionFragmentArgs(
    val preview: Boolean = false,
    val showDialog: Boolean = false,
    val url: String = "",
    val title: String = "",
    val text: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ThemeSelectionFragmentArgs(
            bundle.getBoolean("preview"),
            bundle.getBoolean("showDialog"),
            bundle.getString("url") ?: "",
            bundle.getString("title") ?: "",
            bundle.getString("text") ?: "",
        )
    }
}
