/*
 * Stands in for the app's WebViewClient, which setWebViewClient can swap at any time. Each
 * overridden callback goes to that client, and WebViewClient's own default runs only when no
 * client is set. Page finishes are also reported to deliverMotionEvent.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Set on a WebView in place of the app's client: reports each finished page load to
 * deliverMotionEvent (web view, url) and passes every call on to the app's client, if any.
 */
internal class WebViewClientProxy(
    private var webViewClient: WebViewClient?,
    private val deliverMotionEvent: (View, String) -> Unit
) : WebViewClient() {

    fun setWebViewClient(client: WebViewClient) {
        webViewClient = client
    }

    /**
     * The call returns a non-null Boolean, so super is used only when no app client is set.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        webViewClient?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)

    /**
     * The result is nullable, so a null from the app's client also falls through to super's
     * default.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        webViewClient?.shouldInterceptRequest(view, request) ?: super.shouldInterceptRequest(view, request)

    /**
     * Unit is never null, so super runs only when there is no app client.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        webViewClient?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Reported before the app's client sees the event, so the report happens even if that
        // client throws.
        deliverMotionEvent(view, url)
        webViewClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        webViewClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        webViewClient?.onReceivedHttpError(view, request, errorResponse) ?: super.onReceivedHttpError(view, request, errorResponse)
    }
}
