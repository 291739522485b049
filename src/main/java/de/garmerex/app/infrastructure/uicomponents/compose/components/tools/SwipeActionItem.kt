/*
 * Holds swipe action data with its test tag and alignment; no behaviour.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.ui.Alignment

class SwipeActionItem(
    val swipeActionData: CocoSwipeActionData,
    val testTag: String,
    val alignment: Alignment
)
