/*
 * Always yields a fully transparent color, whichever theme is active.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag36: @Composable () -> Color = { Color.Transparent }
