package app.ui

import io.reactivex.Single

/** The [RemoteFetcher2] that ProviderDefinition2 builds: hands the text on when subscribed. */
class DeferredTextLoader : RemoteFetcher2 {
    override fun fetchRemote(url: String): Single<String> = Single.fromCallable { url }
}
