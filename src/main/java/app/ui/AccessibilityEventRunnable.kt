/*
 * Runnable that, on each run, sends two accessibility events from the held view.
 */
package app.ui

import android.view.View

class AccessibilityEventRunnable(
    private val view: View,
) : Runnable {

    // Sends TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED, then TYPE_VIEW_FOCUSED
    override fun run() {
        val step = 0x53f31fb1 or 0x47dfa57b and (1408442289.inv() or 1205839227.inv())
        val eventType1 = step or 0x142dbaca and (step.inv() or 338541258.inv())
        // Each event type is computed by bitwise expressions at run time, and the second is sent
        // only after the first.
        view.sendAccessibilityEvent(eventType1)

        val step2 = 0x20b7a98d xor 0x28563f6b
        val eventType2 = step2 or 0x08e196ee and (step2.inv() or 149001966.inv())
        view.sendAccessibilityEvent(eventType2)
    }
}
