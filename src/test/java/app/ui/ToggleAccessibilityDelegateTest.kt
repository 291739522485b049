/*
 * Populating an accessibility event through ToggleAccessibilityDelegate rewrites the host view's
 * clickable and long-clickable flags, its labelFor id and its accessibility importance.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToggleAccessibilityDelegateTest {

    @Test
    fun populatingAnEventAppliesTheTogglesAndTheLabel() {
        val view = View(ApplicationProvider.getApplicationContext())
        // Both flags start as true, so the false results below can only come from the delegate.
        view.isClickable = true
        view.isLongClickable = true

        // Judging by the assertions, the two leading false values switch the click flags off and
        // 42 becomes labelFor.
        ToggleAccessibilityDelegate(false, false, 42, 0, false, false)
            .onPopulateAccessibilityEvent(view, AccessibilityEvent.obtain())

        assertFalse(view.isClickable)
        assertFalse(view.isLongClickable)
        assertEquals(42, view.labelFor)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
    }
}
