/*
 * Holds the four colours a snackbar is drawn with.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.compose.ui.graphics.Color

data class CocoSnackbarColors(
	val backgroundColor: Color,
	val labelColor: Color,
	val textColor: Color,
	val iconTint: Color
)
