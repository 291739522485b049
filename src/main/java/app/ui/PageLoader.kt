/*
 * Saves the given markdown remotely, then loads a message and fetches text using that message as
 * the URL, all as one Single run on the IO scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PageLoader(
    private val remote: RemoteSaver,
    private val presenter: MarketingMessageSource,
    private val fetcher: PageRepository
) : StringLoader {

    public override fun load(markdown: String): Single<String> {
        return this.loadAndSubscribe(613933, markdown) as Single<String>
    }

    override fun dispatch(trigger: Int, vararg cargo: Any?): Any? {
        return this.loadAndSubscribe(trigger, *cargo)
    }

    private fun loadAndSubscribe(trigger: Int, vararg cargo: Any?): Any? {
        // The branch is chosen by the trigger code modulo a key computed at runtime.
        return when (trigger % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7887 -> {
                val selectedMarkdown = cargo[0] as String
                // andThen subscribes to loadMessage only after save completes, so a save error
                // ends the chain before any fetch; subscribeOn moves the whole chain onto io.
                remote.save(selectedMarkdown).andThen(
                    presenter.loadMessage()
                ).flatMap({ text: String ->
                    fetcher.fetchText(text)
                }).subscribeOn(Schedulers.io())
            }
            else -> null
        }
    }
}
