/*
 * Bundles one swipe action's label, colors, callback and stay-swiped flag, readable only within
 * this module.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.ui.graphics.Color

data class CocoSwipeActionData(
  internal val text: String,
  internal val backgroundColor: Color,
  internal val textColor: Color,
  internal val onSwipe: () -> Unit,
  internal val staySwiped: Boolean,
)
