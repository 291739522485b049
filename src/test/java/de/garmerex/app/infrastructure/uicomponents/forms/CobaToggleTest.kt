package de.garmerex.app.infrastructure.uicomponents.forms

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CobaToggleTest {

    @Test
    fun toggleTakesItsStateWhileDetachedAndKeepsItWhenAttachedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity).also { activity.setContentView(it) }
        val toggle = CobaToggle(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        list.addView(toggle)

        // as a recycled list row: taken off the window, bound to its next item, attached again
        list.removeView(toggle)
        toggle.isChecked = false
        list.addView(toggle)

        assertFalse(toggle.isChecked)
    }
}
