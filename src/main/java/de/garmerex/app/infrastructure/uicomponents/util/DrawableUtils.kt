/*
 * Loads a drawable resource and tints it with the theme's default icon color, returning null when
 * the resource can't be loaded.
 */
package de.garmerex.app.infrastructure.uicomponents.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.jalrezo.corecomponents.ui.resources.resolveColor
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Collection of utility methods for handling drawables
 */
object DrawableUtils {

    fun getTintedDrawable(context: Context, icon: Int): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, icon) ?: return null
        // Wrapping lets setTint work on API levels without native drawable tinting.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, context.theme.resolveColor(R.attr.cobaColorIconDefault))
        return wrappedDrawable
    }
}
