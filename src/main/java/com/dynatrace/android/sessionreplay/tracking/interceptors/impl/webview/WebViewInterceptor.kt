/*
 * Installs a WebViewClientProxy on each intercepted WebView, which delivers motion events to the
 * tracking handler, and remembers the installed proxy per WebView. The client-less overload
 * installs a proxy only when none is recorded. The overload taking an app client reuses a recorded
 * proxy by handing it the new client, or else wraps that client in a new proxy.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dynatrace.android.sessionreplay.tracking.helpers.WebViewClientProxy
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class WebViewInterceptor(
    private val trackingHandler: (webView: View, webViewName: String) -> Unit
) : WebLoadInterceptor {

    private val weakWebViewMap: InterceptionCache<WebView, WebViewClientProxy> =
        InterceptionCache()

    override fun interceptWebView(web: WebView) {
        // Skipping WebViews that already have a recorded proxy keeps an earlier proxy, and any app
        // client inside it, from being replaced.
        if (weakWebViewMap[web] == null)
            setWebViewClient(
                web,
                WebViewClientProxy(
                    webViewClient = null,
                    deliverMotionEvent = trackingHandler
                )
            )
    }

    override fun interceptWebView(web: WebView, client: WebViewClient) {
        weakWebViewMap[web]?.run {
            setWebViewClient(client)
            // The same proxy is set again so the WebView uses it rather than the raw client; the
            // return prevents a second proxy being created.
            web.tryWebViewClient(this)
            return
        }
        setWebViewClient(
            web,
            WebViewClientProxy(
                webViewClient = client,
                deliverMotionEvent = trackingHandler
            )
        )
    }

    /**
     * The proxy is recorded only when setWebViewClient succeeded, so a failed install is attempted
     * again on the next interception.
     */
    private fun setWebViewClient(web: WebView, client: WebViewClientProxy) {
        web.tryWebViewClient(client) {
            weakWebViewMap[web] = client
        }
    }
}
