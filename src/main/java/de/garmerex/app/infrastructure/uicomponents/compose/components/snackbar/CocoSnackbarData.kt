/*
 * Carries one snackbar's content: a description, an optional headline, action label and drawable
 * icon, a negative flag, and an action callback that does nothing by default.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.annotation.DrawableRes
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

data class CocoSnackbarData(
	val semanticPrefix: String? = null,
	val description: UiText,
	val headline: UiText?,
	val actionLabel: UiText?,
	@DrawableRes val iconRes: Int?,
	val isNegative: Boolean,
	val onActionPressed: () -> Unit = {}
)
