package app.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class AccessibilityPulse(
    private val view: View,
    private val visibleState: MutableState<Boolean>,
) {

    // Waits, shows the panel, waits again and then sends accessibility focus events for the view
    suspend fun resumeLabel() {
        val delayDuration = 1000L

        delay(delayDuration)

        visibleState.value = (0x1L).toInt() != 0

        delay(delayDuration)

        val eventCommand = AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED

        view.sendAccessibilityEvent(eventCommand)

        val focusEvent = AccessibilityEvent.TYPE_VIEW_FOCUSED
        view.sendAccessibilityEvent(focusEvent)
    }
}
