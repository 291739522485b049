@file:JvmName("CocoSwipeActionDataKt")

package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * remember is keyed on all parameters, so the object is rebuilt when text, colours, onSwipe or
 * staySwiped change.
 */
@Composable
fun rememberSwipeActionData(
  text: String,
  onSwipe: () -> Unit,
  backgroundColor: Color = AppTheme.color.backgroundControlsActive,
  textColor: Color = AppTheme.color.textOnIcon,
  staySwiped: Boolean = false,
): CocoSwipeActionData = remember(text, onSwipe, backgroundColor, textColor, staySwiped) {
  CocoSwipeActionData(
    text = text,
    backgroundColor = backgroundColor,
    textColor = textColor,
    onSwipe = onSwipe,
    staySwiped = staySwiped,
  )
}
