/*
 * Counts pages by looking up an account by name and mapping it through ActivationCountMapper, with
 * the work subscribed on the IO scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TanValidator constructor(private val tanService: OneSpanAccountRepository) : PageCountSource {

    override fun countPages(pageToScan: String): Single<Int> {
        return tanService
            .findByName(pageToScan)
            .flatMapSingle(ActivationCountMapper)
            .subscribeOn(Schedulers.io())
    }
}
