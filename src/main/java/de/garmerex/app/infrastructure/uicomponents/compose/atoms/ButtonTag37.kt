/*
 * Returns a transparent color on every call; nothing from the theme is read.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag37: @Composable () -> Color = { Color.Transparent }
