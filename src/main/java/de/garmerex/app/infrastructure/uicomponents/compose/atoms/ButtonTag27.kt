/*
 * Composable lambda that always returns a transparent color, independent of the active theme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag27: @Composable () -> Color = { Color.Transparent }
