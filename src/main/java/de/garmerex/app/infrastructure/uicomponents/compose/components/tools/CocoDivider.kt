package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoDivider(
  modifier: Modifier = Modifier,
  tagPrefix: String? = null,
  startPadding: Dp = AppTheme.dimension.dimensionNull,
  endPadding: Dp = AppTheme.dimension.dimensionNull,
) {
  // Padding comes before fillMaxWidth and background, so the insets shorten the colored line
  // instead of surrounding it with divider color. Both insets default to the theme's
  // dimensionNull.
  Box(
    modifier = modifier
      .padding(start = startPadding, end = endPadding)
      .testTagWithPrefix(tagPrefix, "Divider")
      .fillMaxWidth()
      .height(1.dp)
      .background(AppTheme.color.backgroundDivider),
  )
}

@Preview
@Composable
fun DividerPreview() = AppTheme { CocoDivider() }
