/*
 * Describes a nav bar button purely as data: an icon or a text variant sharing an id, state flags,
 * a tag and a click listener, with no view creation here.
 */
package de.garmerex.app.infrastructure.core.api.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * All flags are read-only after construction and only listener is var; the listener is called with
 * the action itself, so a shared lambda can tell actions apart by id or tag.
 */
sealed class NavBarAction(
    @IdRes val id: Int,
    val enabled: Boolean,
    val hidden: Boolean,
    val isLoading: Boolean,
    val tag: String?,
    val primary: Boolean,
    var listener: (NavBarAction) -> Unit
) {
    class IconAction(
        @IdRes id: Int,
        @DrawableRes val iconRes: Int,
        enabled: Boolean = true,
        hidden: Boolean = false,
        isLoading: Boolean = false,
        primary: Boolean = false,
        tag: String? = null,
        listener: (NavBarAction) -> Unit
    ) : NavBarAction(
        id = id,
        enabled = enabled,
        hidden = hidden,
        isLoading = isLoading,
        tag = tag,
        primary = primary,
        listener = listener
    )

    /**
     * Unlike IconAction, primary defaults to true here.
     */
    class TextAction(
        @IdRes id: Int,
        @StringRes val textRes: Int,
        enabled: Boolean = true,
        hidden: Boolean = false,
        isLoading: Boolean = false,
        primary: Boolean = true,
        tag: String? = null,
        listener: (NavBarAction) -> Unit
    ) : NavBarAction(
        id = id,
        enabled = enabled,
        hidden = hidden,
        isLoading = isLoading,
        tag = tag,
        primary = primary,
        listener = listener
    )
}
