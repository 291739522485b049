/*
 * Answers a UI request by collecting, on demand, the metadata and a screenshot of either the view
 * named in the request or the UI state's current view. Each item is fetched only when its flag is
 * set. A requested item that cannot be produced aborts the whole request through an internal
 * exception, which doRequest turns into an error-only response.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.request.UIRequest
import com.dynatrace.android.sessionreplay.tracking.request.UIResponse

internal class RequestTracker(private val uiState: UIState, private val screenshotHandler: ScreenshotHandler) {

    fun doRequest(request: UIRequest): UIResponse {
        return try  {
            // A view supplied in the request takes precedence over the tracked current view, which
            // may be null.
            val currentView = if (request.withView!=null) UIView(request.withView) else uiState.currentView
            val viewMetadata = getCurrentViewMetadata(request, currentView)
            // Metadata is fetched before the screenshot, so when both are requested and missing
            // the response reports NO_VIEW_METADATA.
            val bitmap = getBitmap(request, currentView)
            UIResponse(viewMetadata, bitmap)
        } catch (exception: InvalidUiStateException) {
            UIResponse(error = exception.responseError)
        }
    }

    private fun getCurrentViewMetadata(request: UIRequest, currentView: UIView?): ViewMetadata? {
        return getValue(
                request, request.withViewMetadata,
                { it.metadata }, { currentView },
                UIResponse.Error.NO_VIEW_METADATA
        )
    }

    private fun getBitmap(request: UIRequest, currentView: UIView?): Bitmap? {
        return getValue(
                request, request.withFullScreenshot,
                { screenshotHandler.takeScreenshot(it) }, { currentView },
                UIResponse.Error.NO_BITMAP
        )
    }

    // Returns null when the value was not requested; throws when it was requested but is unavailable.
    private fun <T> getValue(
            request: UIRequest,
            requestedValue: Boolean,
            screenshotTaker: (UIView) -> T?,
            uiViewProvider: (UIRequest) -> UIView?,
            errorOnFail: UIResponse.Error
    ): T? {
        return if (requestedValue) {
            // A null view and a null result from the extractor both count as unavailable.
            val value = uiViewProvider(request)?.let{ screenshotTaker(it)}
            value ?: throw InvalidUiStateException(errorOnFail)
        } else
            null
    }

    inner class InvalidUiStateException(val responseError: UIResponse.Error) : IllegalStateException()
}
