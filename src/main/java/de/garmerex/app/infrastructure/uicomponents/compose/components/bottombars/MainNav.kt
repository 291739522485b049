package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The main navigation's four tabs and its optional middle action.

/**
 * The four tabs of [CocoMainNavigationBar] and its optional middle action.
 */
data class MainNav(
    val firstTab: MainNavTab,
    val secondTab: MainNavTab,
    val thirdTab: MainNavTab,
    val fourthTab: MainNavTab,
    val middleAction: MainNavAction? = null,
)

/**
 * One tab: its route names it, the solid icon marks it selected, the outline icon unselected, and
 * the content description is its label.
 */
data class MainNavTab(
    val route: String,
    @DrawableRes val iconDrawable: Int,
    @DrawableRes val unselectedIconDrawable: Int,
    @StringRes val contentDescriptionRes: Int,
) {
    val name: String get() = route

    @get:StringRes
    val text: Int get() = contentDescriptionRes

    @DrawableRes
    fun icon(selected: Boolean): Int = if (selected) iconDrawable else unselectedIconDrawable

    @Composable
    fun iconTint(selected: Boolean): Color =
        if (selected) AppTheme.color.iconBottomNavActive else AppTheme.color.iconBottomNav

    @Composable
    fun textTint(selected: Boolean): Color =
        if (selected) AppTheme.color.textActive else AppTheme.color.textInactive
}

/**
 * The middle action of the main navigation: an icon with its click label.
 */
data class MainNavAction(
    @DrawableRes val iconDrawable: Int,
    val contentDescription: String,
) {
    @get:DrawableRes
    val icon: Int get() = iconDrawable

    val clickLabel: String get() = contentDescription
}
