/*
 * Builds the colour sets for positive and negative snackbars from AppTheme, so both must be called
 * from composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object CocoSnackbarDefaults {

	/**
	 * The label uses the link-button text colour, unlike the other three entries.
	 */
	@Composable
	fun positiveColors(): CocoSnackbarColors = CocoSnackbarColors(
		backgroundColor = AppTheme.color.backgroundSnackbar,
		textColor = AppTheme.color.textSnackbar,
		iconTint = AppTheme.color.iconSnackbar,
		labelColor = AppTheme.color.textButtonLink
	)

	/**
	 * The label reuses the negative text colour, so the action matches the message.
	 */
	@Composable
	fun negativeColors(): CocoSnackbarColors = CocoSnackbarColors(
		backgroundColor = AppTheme.color.backgroundNegative,
		textColor = AppTheme.color.textNegative,
		iconTint = AppTheme.color.iconNegative,
		labelColor = AppTheme.color.textNegative
	)


}
