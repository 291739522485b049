/*
 * Draws a full-width band in the theme's backgroundSeparator color, with its height taken from
 * dimension02. It is test-tagged from the caller's prefix plus "SectionDivider", and a preview
 * shows it inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoSectionDivider(
  modifier: Modifier = Modifier,
  tagPrefix: String? = null,
) {
  // There are no start or end padding parameters here, so any inset must come in through the
  // passed modifier, which is applied first.
  Box(
    modifier = modifier
      .testTagWithPrefix(tagPrefix, "SectionDivider")
      .fillMaxWidth()
      .height(AppTheme.dimension.dimension02)
      .background(AppTheme.color.backgroundSeparator),
  )
}

@Preview
@Composable
fun SectionDividerPreview() = AppTheme { CocoSectionDivider() }
