/*
 * Serves activation requests by calling the service's unregisterDevice with the credentials, and
 * subscribes on the IO scheduler so the work does not start on the subscriber's thread.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LoginRepository(
    private val loginService: PushTanService
) : ActivationRepository2 {
    override fun requestActivation(userId: String, password: String): Completable {
        return loginService.unregisterDevice(userId, password)
            .subscribeOn(Schedulers.io())
    }
}
