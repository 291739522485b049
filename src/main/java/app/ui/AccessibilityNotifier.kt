package app.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Clears the accessibility focus of a [View] and then reports the view as focused.
 */
class AccessibilityNotifier(private val view: View) : Runnable {

    override fun run() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
