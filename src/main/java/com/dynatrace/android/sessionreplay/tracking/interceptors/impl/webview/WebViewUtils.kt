/*
 * Sets a WebView's client and runs onSuccess only if that call returned normally. Any exception is
 * logged and not rethrown.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.logging.DTLogger

internal fun WebView.tryWebViewClient(
    webViewClient: WebViewClient,
    onSuccess: () -> Unit = { }
): Unit =
    try {
        setWebViewClient(webViewClient)
        onSuccess()
    } catch (e: Exception) {
        DTLogger.error("WebViewClient setWebViewClient error $e")
    }
