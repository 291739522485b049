/*
 * Contract for fetching a URL as an RxJava Single emitting one String.
 */
package app.ui

import io.reactivex.Single

interface RemoteFetcher2 {
    fun fetchRemote(url: String): Single<String>
}
