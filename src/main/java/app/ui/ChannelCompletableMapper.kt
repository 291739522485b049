/*
 * Sends each emitted value, cast to String, as a request on the fixed channel and returns the
 * resulting completable.
 */
package app.ui

import io.reactivex.CompletableSource

class ChannelCompletableMapper(
    val controller: PageLoader2,
    val channelId: String,
) : (Any) -> CompletableSource {

    override fun invoke(value: Any): CompletableSource {
        return controller.store.sendRequest(value as String, channelId)
    }
}
