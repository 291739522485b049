/*
 * Checks that WebViewInterceptor installs its own WebViewClient on first interception. On a later
 * call with an app client, it keeps that proxy installed and forwards to the app client. Each
 * finished page URL is reported to the lambda given at construction.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewInterceptorTest {

    @Test
    fun aLaterClientGoesInsideTheInstalledProxyAndFinishedLoadsAreReported() {
        val tracked = mutableListOf<String>()
        val appPages = mutableListOf<String>()
        val web = WebView(RuntimeEnvironment.getApplication())
        val interceptor = WebViewInterceptor { _: View, url: String -> tracked += url }

        interceptor.interceptWebView(web)
        // Kept so the test can check that the second interception leaves this client in place.
        val proxy = web.webViewClient
        interceptor.interceptWebView(web, object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                appPages += url
            }
        })
        // Calls onPageFinished directly on whatever client is installed, with no real page load.
        web.webViewClient.onPageFinished(web, "https://example.org/")

        // The installed client is still the first proxy, so the app client sits behind it instead
        // of replacing it.
        assertEquals(proxy, web.webViewClient)
        assertEquals(listOf("https://example.org/"), tracked)
        assertEquals(listOf("https://example.org/"), appPages)
    }
}
