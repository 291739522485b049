/*
 * Exposes the gateway's reset as a Completable that is subscribed on the IO scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class AccountTaskRunner(
    private val repo: PhotoTanGateway
) : TaskSource {

    override fun asCompletable(): Completable =
        repo.reset().subscribeOn(Schedulers.io())
}
