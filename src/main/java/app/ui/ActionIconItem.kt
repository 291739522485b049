/*
 * Bundles a start icon drawable, an action icon drawable and a click callback.
 */
package app.ui

import androidx.annotation.DrawableRes

data class ActionIconItem(
    @DrawableRes val startIcon: Int,
    @DrawableRes val actionIcon: Int,
    val onActionClick: () -> Unit
) : NavConstants2()
