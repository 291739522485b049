package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

/** Records a page loaded in a WebView as a display of that view. */
internal class WebviewTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackWebviewLoad(url: String, view: UIView) {
        val webView = view.view ?: return
        val metadata = webView.getMetadata()
        screenshotHandler.takeScreenshot(view) { bitmap ->
            screenObserver.onDisplay(Date(), metadata, maskingValidator.validate(webView), bitmap)
        }
    }
}
