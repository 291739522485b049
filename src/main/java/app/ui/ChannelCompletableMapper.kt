package app.ui

import io.reactivex.CompletableSource

/** Written from PageLoader2.verify: hands the fetched transaction id and the challenge on to the loader's store. */
class ChannelCompletableMapper(private val loader: PageLoader2, private val challenge: String) : (Any) -> CompletableSource {
    override fun invoke(transactionId: Any): CompletableSource = loader.store.sendRequest(transactionId as String, challenge)
}
