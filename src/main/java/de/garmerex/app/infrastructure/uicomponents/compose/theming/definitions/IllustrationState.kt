/*
 * Holds drawable resource ids for an illustration's active and inactive appearance, and
 * @DrawableRes lets lint flag ids of other resource types.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

import androidx.annotation.DrawableRes

data class IllustrationState(
	@DrawableRes val active: Int,
	@DrawableRes val inactive: Int
) {
	companion object {
		// -1 marks a missing illustration
		val Undefined = IllustrationState(-1, -1)
	}
}
