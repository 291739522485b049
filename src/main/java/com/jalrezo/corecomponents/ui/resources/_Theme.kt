package com.jalrezo.corecomponents.ui.resources

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour a theme attribute points at (a colour value or a colour resource).
 */
@ColorInt
fun resolveColor(theme: Resources.Theme, @AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) theme.resources.getColor(value.resourceId, theme) else value.data
}

@ColorInt
@JvmName("resolveThemeColor")
fun Resources.Theme.resolveColor(@AttrRes attr: Int): Int = resolveColor(this, attr)
