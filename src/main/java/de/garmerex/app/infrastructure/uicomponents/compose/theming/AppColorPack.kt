package de.garmerex.app.infrastructure.uicomponents.compose.theming

import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppColors

/**
 * The wrapper of the color packs for light and dark modes.
 *
 * @property lightColors The light color pack.
 * @property lightInverseColors The light inverse color pack.
 * @property darkColors The dark color pack.
 * @property darkInverseColors The dark inverse color pack.
 */
data class AppColorPack(
    val lightColors: AppColors,
    val lightInverseColors: AppColors,
    val darkColors: AppColors,
    val darkInverseColors: AppColors,
)
