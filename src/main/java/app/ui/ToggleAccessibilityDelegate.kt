/*
 * An accessibility delegate that, each time an event is filled in for its host view, reapplies
 * stored click, label and importance settings after the default handling.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat

class ToggleAccessibilityDelegate(
    @JvmField val clickable: Boolean,
    @JvmField val longClickable: Boolean,
    @JvmField val labelForId: Int?,
    @JvmField val labelForMode: Int?,
    @JvmField val important: Boolean,
    @JvmField val announceLabel: Boolean,
) : AccessibilityDelegateCompat() {
    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        host.isClickable = clickable
        host.isLongClickable = longClickable
        // Heading and labelFor change only when a mode is given and equals zero.
        if (labelForMode != null && labelForMode == 0) {
            if (announceLabel) {
                AccessibilityHelper.setAccessibilityHeading(host, false)
            }
            if (labelForId != null) {
                host.labelFor = labelForId
            }
        }
        // Importance is only ever lowered here; when important is true, the view keeps its own
        // setting.
        if (!important) {
            host.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
