/*
 * Decides whether a view may be captured in a screenshot: it must pass four visibility checks and
 * must not be masked. The visibility checks are the VISIBLE flag, an alpha above zero, bounds that
 * overlap the root view, and at least one unoccluded frame from the occlusion handler. Masking is
 * left to the injected MaskingValidator. Each failed check writes its own tracking log line.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getLocation
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal open class ScreenshotViewRule(
    private val maskingValidator: MaskingValidator,
    private val occlusionHandler: OcclusionHandler
) : Validation<View> {

    override fun validate(subject: View): Boolean = shouldTakeScreenshot(subject)

    // every check runs so that each failing reason gets logged
    fun shouldTakeScreenshot(view: View): Boolean {
        val visible = isVisible(view)
        val masked = isMasked(view)
        return visible && !masked
    }

    private fun isVisible(view: View): Boolean {
        val hasVisibleVisibility = hasVisibleVisibility(view)
        val transparent = isTransparent(view)
        val onScreen = isOnScreen(view)
        val occluded = isOccluded(view)
        return hasVisibleVisibility && !transparent && onScreen && !occluded
    }

    private fun hasVisibleVisibility(view: View): Boolean {
        val visible = view.visibility == View.VISIBLE
        if (!visible) {
            DTLogger.tracking("Record validation: invisible for $view")
        }
        return visible
    }

    private fun isOccluded(view: View): Boolean {
        // An empty list of visible frames from the occlusion handler counts as fully occluded.
        val occluded = occlusionHandler.getVisibleFrames(view).isEmpty()
        if (occluded) {
            DTLogger.tracking("Record validation: occlusion for $view")
        }
        return occluded
    }

    private fun isTransparent(view: View): Boolean {
        // Any alpha at or below zero counts as transparent.
        val transparent = view.alpha <= 0f
        if (transparent) {
            DTLogger.tracking("Record validation: transparent for $view")
        }
        return transparent
    }

    private fun isOnScreen(view: View): Boolean {
        val rootView = view.rootView
        val location = view.getLocation()

        // The view's rectangle must overlap the root view on both axes. With a root width of 1080,
        // a view at x=1100 fails. A view at x=-200 with width 150 also fails, since -200+150=-50
        // is not above 0, but the same view with width 250 passes.
        val onScreen = location[0] < rootView.width && location[1] < rootView.height && location[0] + view.width > 0 && location[1] + view.height > 0
        if (!onScreen) {
            DTLogger.tracking("Record validation: out of screen for $view")
        }
        return onScreen
    }

    private fun isMasked(view: View): Boolean {
        // A true result from the masking validator means the view is masked, so
        // shouldTakeScreenshot returns false.
        return maskingValidator.validate(view)
    }
}
