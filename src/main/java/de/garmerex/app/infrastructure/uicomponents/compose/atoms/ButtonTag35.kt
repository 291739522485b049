/*
 * Composable lambda that always returns a transparent color, with no theme lookup.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag35: @Composable () -> Color = { Color.Transparent }
