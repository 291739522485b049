package app.ui

import androidx.annotation.DrawableRes

/** A navigation entry: its key, label, and icon when unselected and selected. */
open class MenuItem4(val id: String, val text: String, @DrawableRes val icon: Int, @DrawableRes val selectedIcon: Int)
