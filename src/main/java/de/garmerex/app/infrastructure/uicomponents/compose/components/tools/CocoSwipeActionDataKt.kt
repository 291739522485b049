/*
 * Creates a CocoSwipeActionData with the theme's default colors and remembers it across
 * recompositions.
 */
@file:JvmName("CocoSwipeActionDataKt")

package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun rememberSwipeActionData(
  text: String,
  onSwipe: () -> Unit,
  backgroundColor: Color = AppTheme.color.backgroundControlsActive,
  textColor: Color = AppTheme.color.textOnIcon,
  staySwiped: Boolean = false,
): CocoSwipeActionData = remember {
  // remember has no keys, so the object is built once per call site, and later argument changes,
  // including a new onSwipe, are not picked up.
  CocoSwipeActionData(
    text = text,
    backgroundColor = backgroundColor,
    textColor = textColor,
    onSwipe = onSwipe,
    staySwiped = staySwiped,
  )
}
