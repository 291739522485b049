/*
 * Sends a spoken accessibility announcement through the current view whenever the message changes;
 * a null message sends nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView

@Composable
fun AnnounceAccessibilityMessage(message: String?) {
    val view = LocalView.current
    // Keyed on the message, so recomposing with the same text does not announce it again.
    LaunchedEffect(key1 = message) {
        if (message == null) return@LaunchedEffect

        @Suppress("DEPRECATION") val event = AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            text.add(message)
        }
        // If the view has no parent, no event is sent.
        view.parent?.requestSendAccessibilityEvent(view, event)
    }

}
