/*
 * Renders a 20 by 20 white FrameLayout through NativeScreenshotHandler and checks where the
 * Compose mask is drawn. screenshot builds the handler from a ScreenshotValidator, one shared
 * OcclusionHandler, a view masking handler that draws nothing, and ComposeMaskingHandler. It then
 * passes one masked area over the top-left 10 by 10 quarter. The test compares a pixel inside that
 * area with one outside, with and without a ComposeView in the tree.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.ComposeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeScreenshotHandlerTest {

    private fun screenshot(withCompose: Boolean): Bitmap {
        val context = RuntimeEnvironment.getApplication()
        // White is the reference color for unmasked pixels.
        val root = FrameLayout(context).apply { setBackgroundColor(Color.WHITE) }
        // An exact 20 by 20 measure and layout place both probed pixels, (5,5) and (15,15), inside
        // the view.
        root.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 20, 20)
        // Added after layout: an unattached ComposeView cannot be measured; only its presence counts.
        if (withCompose) root.addView(ComposeView(context))
        // One OcclusionHandler instance is given to both the validator and the handler.
        val occlusionHandler = OcclusionHandler()
        // The view masking handler does nothing, so any black in the result comes from the Compose
        // masking path.
        val noNativeMasks = object : MaskingHandler<View> {
            override fun mask(source: View, canvas: Canvas, bitmap: Bitmap) {}
        }
        val handler = NativeScreenshotHandler(
            ScreenshotValidator(MaskingValidator(MaskingConfigProvider(), SecuredViewValidator()), occlusionHandler),
            occlusionHandler, noNativeMasks, ComposeMaskingHandler()
        )
        // The UIView's maskedAreas are the only masked areas. The !! makes a null bitmap fail the
        // test at once.
        return handler.takeScreenshot(UIView(root, maskedAreas = listOf(MaskedArea(Rect(0, 0, 10, 10)))))!!
    }

    @Test
    fun composeAreasAreMaskedBlackOnlyWhenTheHierarchyHasComposeViews() {
        val masked = screenshot(withCompose = true)
        // (5,5) lies inside Rect(0,0,10,10) and turns black. (15,15) lies outside and stays white.
        assertEquals(Color.BLACK, masked.getPixel(5, 5))
        assertEquals(Color.WHITE, masked.getPixel(15, 15))
        // With no ComposeView in the hierarchy, the same area stays white.
        assertEquals(Color.WHITE, screenshot(withCompose = false).getPixel(5, 5))
    }
}
