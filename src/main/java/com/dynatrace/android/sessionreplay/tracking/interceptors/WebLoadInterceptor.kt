package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.webkit.WebView
import android.webkit.WebViewClient

/** Reports the pages a web view loads. */
interface WebLoadInterceptor {
    fun interceptWebView(web: WebView)

    fun interceptWebView(web: WebView, client: WebViewClient)
}
