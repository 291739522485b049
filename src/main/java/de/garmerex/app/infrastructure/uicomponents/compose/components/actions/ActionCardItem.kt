/*
 * Holds one action card's drawable icon, headline, optional icon description and the callback that
 * runs on click.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.annotation.DrawableRes

data class ActionCardItem(
    @DrawableRes val icon: Int,
    val headline: String,
    val iconDescription: String? = null,
    val onClick: () -> Unit
)
