/*
 * Implements PageRepository by forwarding a text fetch to the gateway's status call on the RxJava
 * io scheduler, with both entry points going through one dispatch method keyed by a numeric id.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncStringLoader(
    @JvmField val source: PhotoTanGateway
) : PageRepository {
    override fun fetchText(text: String): Single<String> =
        dispatchFetch(157323, text) as Single<String>

    override fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        dispatchFetch(dispatchId, *args)

    /**
     * Any id whose remainder misses the single case yields null.
     */
    private fun dispatchFetch(dispatchId: Int, vararg args: Any?): Any? =
        when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7887 -> source.fetchStatus(args[0] as String).subscribeOn(Schedulers.io())
            else -> null
        }

    companion object {
        const val POOL_SIZE = 8
    }
}
