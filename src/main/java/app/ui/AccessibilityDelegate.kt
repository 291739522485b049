/*
 * Marks a view as a heading for accessibility services and, when announceChanges is true, sends a
 * focus event from it. The node-info callback forwards to applyAccessibility with a fixed id, and
 * the work runs only when that id modulo a seed-derived divisor lands on branch 5.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityDelegate(val announceChanges: Boolean) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        applyAccessibility(531333, host, info)
    }

    fun applyAccessibility(id: Int, vararg args: Any): Any? {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(). Any other remainder
        // returns null and skips even the superclass call, so the node info is left unfilled.
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            5 -> {
                val host = args[0] as View
                val info = args[1] as AccessibilityNodeInfoCompat
                // The superclass fills the default node info first, so setting isHeading
                // afterwards is not overwritten.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isHeading = true
                if (announceChanges) {
                    host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                null
            }
            else -> null
        }
    }
}
