/*
 * Declares fetching a URL's text as a Single, plus generic dispatch.
 */
package app.ui

import io.reactivex.Single

public interface PageFetcher {
    public fun fetchText(url: String): Single<String>
    fun dispatch(trigger: Int, vararg cargo: Any?): Any?
}
