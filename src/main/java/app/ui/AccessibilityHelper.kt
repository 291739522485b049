package app.ui

import android.view.View
import androidx.core.view.ViewCompat

/** Accessibility helpers. */
object AccessibilityHelper {
    /** Marks [view] as a heading; [announce] also moves the accessibility focus to it. */
    @JvmStatic
    fun setAccessibilityHeading(view: View, announce: Boolean) {
        ViewCompat.setAccessibilityDelegate(view, AccessibilityDelegate(announce))
    }
}
