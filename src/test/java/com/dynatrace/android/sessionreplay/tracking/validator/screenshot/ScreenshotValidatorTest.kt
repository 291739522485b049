/*
 * Lays out five 100 by 100 children in a 500 by 500 FrameLayout inside an activity and checks
 * which ones ScreenshotValidator lets through for capture. The validator is given a
 * MaskingValidator with default configuration and an OcclusionHandler. The expected results show
 * that invisibility, zero alpha, an off-screen translation and a masked view type each lead to
 * rejection. Only the plain visible View passes.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenshotValidatorTest {

    @Test
    fun onlyVisibleUnmaskedViewsOnScreenMayBeCaptured() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = View(activity)
        val hidden = View(activity).apply { visibility = View.INVISIBLE }
        val transparent = View(activity).apply { alpha = 0f }
        // A -10000 px translation puts the view far left of the root's 0 to 500 range.
        val offScreen = View(activity).apply { translationX = -10_000f }
        // A TextView is masked under the default configuration, so it is rejected even though it
        // is visible.
        val text = TextView(activity)
        val root = FrameLayout(activity)
        listOf(shown, hidden, transparent, offScreen, text).forEach { root.addView(it, FrameLayout.LayoutParams(100, 100)) }
        activity.setContentView(root)
        // Measure and layout run explicitly so every child has bounds before validate reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 500, 500)

        val validator = ScreenshotValidator(
            MaskingValidator(MaskingConfigProvider(), SecuredViewValidator()),
            OcclusionHandler()
        )

        // The results are listed in the same order as the views: shown, hidden, transparent,
        // offScreen, text.
        assertEquals(
            listOf(true, false, false, false, false),
            listOf(shown, hidden, transparent, offScreen, text).map(validator::validate)
        )
    }
}
