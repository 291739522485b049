/*
 * Routes every AccountInfo call through the object returned by ClientConfig2.instance, which is
 * read into delegate, and never changes arguments or results on the way. The overrides do not call
 * debugPrint, so debugEnabled has no effect on them. createConfig works on the object
 * ClientConfig2.instance returns, and overwrites its settings with those of a newly constructed
 * ClientConfig2 before handing it back.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.DownloadRequest
import com.github.kittinunf.fuel.core.requests.UploadRequest

/**
 * A singleton: every override has the same signature as the delegate call it makes, and returns
 * that call's result unchanged.
 */
object DebugHttpClient: AccountInfo {
    /**
     * Enable if you want to actually debug the http client
     */
    var debugEnabled = false

    /**
     * Read once, when the object is first initialized, and every override below forwards to this
     * same value.
     */
    val delegate = ClientConfig2.instance

    /**
     * Inline with a lambda, so the message string is only built when debugEnabled is true; output
     * goes to standard output.
     */
    inline fun debugPrint(message: () -> String) {
        if(debugEnabled) println(message())
    }

    // Copies the settings of a freshly created config onto the shared instance and returns it
    fun createConfig():ClientConfig2 {
        // config is the object whose settings are replaced, and debugConfig only supplies the
        // values a fresh constructor gives.
        val config = ClientConfig2.instance
        val debugConfig = ClientConfig2()
        return config.apply {
            // Plain assignment, so afterwards config holds the same client, header, parameter and
            // executor objects that debugConfig holds, not copies of them.
            this@apply.client = debugConfig.client

            this@apply.question = debugConfig.question
            this@apply.User_Agent = debugConfig.User_Agent

            this@apply.now = debugConfig.now
            this@apply.tagAccountClicked = debugConfig.tagAccountClicked

            this@apply.progressBufferSize = debugConfig.progressBufferSize


            this@apply.baseHeaders =   debugConfig.baseHeaders
            this@apply.baseParams =   debugConfig.baseParams

            this@apply.socketFactory =  debugConfig.socketFactory
            this@apply.hostnameVerifier =  debugConfig.hostnameVerifier

            this@apply.executorService = debugConfig.executorService

            // The interceptor collections are emptied and refilled rather than reassigned, so
            // config keeps its own collection objects. Without clear() the old interceptors would
            // stay, and addAll would put the fresh ones after them.
            this@apply.requestInterceptors.clear()
            this@apply.requestInterceptors.addAll(debugConfig.requestInterceptors)
            this@apply.responseInterceptors.clear()
            this@apply.responseInterceptors.addAll(debugConfig.responseInterceptors)

            this@apply.callbackExecutor = debugConfig.callbackExecutor
        }
    }


override fun executeUrl(pathHolder: PathHolder, params: List<Pair<String, Any?>>?): HttpRequest {
    // Call the delegate method to do the actual work
    val result = delegate.executeUrl(pathHolder, params)

    return result
}

    override fun download(
        url: String,
        method: HttpMethod,
        params: List<Pair<String, Any?>>?
    ): DownloadRequest {
        // Delegate the actual call to the delegate
        return delegate.download(url, method, params)
    }

    override fun request(
        method: HttpMethod,
        pathHolder: PathHolder,
        params: List<Pair<String, Any?>>?
    ): HttpRequest =
        delegate.request(method ,pathHolder, params)

    override fun get(
        pathHolder: PathHolder,
        params: List<Pair<String, Any?>>?
    ): HttpRequest =
        delegate.get(pathHolder, params)

    override fun executeUrl(url: String, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.executeUrl(url, params)

    override fun upload(
        pathHolder: PathHolder,
        method: HttpMethod,
        params: List<Pair<String, Any?>>?
    ): UploadRequest =
        delegate.upload(pathHolder, method, params)

    override fun post(
        pathHolder: PathHolder,
        params: List<Pair<String, Any?>>?
    ): HttpRequest =
        delegate.post(pathHolder, params)

    override fun delete(
        pathHolder: PathHolder,
        params: List<Pair<String, Any?>>?
    ): HttpRequest =
        delegate.delete(pathHolder, params)

    override fun get(url: String, params: List<Pair<String, Any?>>?): HttpRequest  =
        delegate.get(url, params)

    override fun post(url: String, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.post(url, params)

    override fun patch(
        pathHolder: PathHolder,
        params: List<Pair<String, Any?>>?
    ): HttpRequest =
        delegate.patch(pathHolder, params)

    override fun delete(url: String, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.delete(url, params)

    override fun patch(url: String, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.patch(url, params)

    /**
     * Same as the URL-string download above, but with a PathHolder in place of the URL.
     */
    override fun download(
        pathHolder: PathHolder,
        method: HttpMethod,
        params: List<Pair<String, Any?>>?
    ): DownloadRequest = delegate.download(pathHolder, method, params)




    override fun connect(pathHolder: PathHolder, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.connect(pathHolder, params)

    override fun connect(url: String, params: List<Pair<String, Any?>>?): HttpRequest =
        delegate.connect(url, params)

    override fun request(
        method: HttpMethod,
        url: String,
        params: List<Pair<String, Any?>>?
    ): HttpRequest = delegate.request(method, url, params)

    override fun upload(
        url: String,
        method: HttpMethod,
        params: List<Pair<String, Any?>>?
    ): UploadRequest = delegate.upload(url, method, params)

    /**
     * Takes everything in one Options value instead of a method, path and params list.
     */
    override fun request(
        options: Options
    ): HttpRequest = delegate.request(options)

}
