/*
 * Composable lambda that always yields a fully transparent color, with no theme lookup involved.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag24: @Composable () -> Color = { Color.Transparent }
