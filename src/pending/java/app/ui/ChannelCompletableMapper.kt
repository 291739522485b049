package app.ui

import io.reactivex.CompletableSource

class ChannelCompletableMapper(
    val controller: ChannelController,
    val channelId: String,
) : (String) -> CompletableSource {

    override fun invoke(value: String): CompletableSource {
        return controller.store.resolve(value, channelId)
    }
}
