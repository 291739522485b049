package app.ui

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessibilityDelegateTest {

    @Test
    fun nodeOfAnAttachedPlainViewIsAHeading() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        ViewCompat.setAccessibilityDelegate(view, AccessibilityDelegate(false))

        assertTrue(view.createAccessibilityNodeInfo().isHeading)
    }
}
