/*
 * Always yields a fully transparent color; no theme value is read here.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public val ButtonTag29: @Composable () -> Color = { Color.Transparent }
