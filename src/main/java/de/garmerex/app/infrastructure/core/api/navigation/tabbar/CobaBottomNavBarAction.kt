/*
 * Models bottom nav bar buttons and builds their views: each subtype turns its resource and
 * primary flag into a Coba widget through createActionView. Icon actions become a CobaImageButton;
 * text actions become a filled CobaButton when primary, or a CobaTextLink otherwise. The enabled,
 * hidden, loading, tag and listener values are kept on the action but are not applied to the
 * created view here.
 */
package de.garmerex.app.infrastructure.core.api.navigation.tabbar

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import de.garmerex.app.infrastructure.uicomponents.forms.CobaButton
import de.garmerex.app.infrastructure.uicomponents.forms.CobaImageButton
import de.garmerex.app.infrastructure.uicomponents.forms.CobaTextLink

sealed class CobaBottomNavBarAction(
    @IdRes val id: Int,
    val enabled: Boolean,
    val hidden: Boolean,
    val loading: Boolean,
    val tag: String?,
    val primary: Boolean,
    var listener: (CobaBottomNavBarAction) -> Unit
) {
    /**
     * Creates the corresponding button of the action.
     * */
    abstract fun createActionView(context: Context): ViewGroup

    class IconAction(
        @IdRes id: Int,
        @DrawableRes val iconRes: Int,
        enabled: Boolean = true,
        hidden: Boolean = false,
        loading: Boolean = false,
        primary: Boolean = false,
        tag: String? = null,
        listener: (CobaBottomNavBarAction) -> Unit
    ) : CobaBottomNavBarAction(
        id = id,
        enabled = enabled,
        hidden = hidden,
        loading = loading,
        tag = tag,
        primary = primary,
        listener = listener
    ) {
        /**
         * A new view is built on every call, and the action keeps no reference to it.
         */
        override fun createActionView(context: Context): ViewGroup {
            return CobaImageButton(context).apply {
                type = if (primary) {
                    CobaImageButton.Type.Primary
                } else {
                    CobaImageButton.Type.Secondary
                }

                // Size runs opposite to emphasis: a primary icon action gets IconSize.Small, any
                // other gets IconSize.Big.
                iconSize = when (primary) {
                    true -> CobaImageButton.IconSize.Small
                    else -> CobaImageButton.IconSize.Big
                }
                icon = ContextCompat.getDrawable(context, iconRes)
            }
        }
    }

    /**
     * primary defaults to false here, unlike NavBarAction.TextAction, so a text action becomes a
     * CobaTextLink unless primary is set.
     */
    class TextAction(
        @IdRes id: Int,
        @StringRes val textRes: Int,
        enabled: Boolean = true,
        hidden: Boolean = false,
        loading: Boolean = false,
        primary: Boolean = false,
        tag: String? = null,
        listener: (CobaBottomNavBarAction) -> Unit
    ) : CobaBottomNavBarAction(
        id = id,
        enabled = enabled,
        hidden = hidden,
        loading = loading,
        tag = tag,
        primary = primary,
        listener = listener
    ) {
        override fun createActionView(context: Context): ViewGroup {
            // The string is resolved from the given context on each call, so it follows that
            // context's current configuration.
            val text = context.getString(textRes)
            return if (primary) {
                CobaButton(context, isOutlined = false, text = text)
            } else {
                CobaTextLink(context).apply {
                    this.text = text
                }
            }
        }
    }
}
