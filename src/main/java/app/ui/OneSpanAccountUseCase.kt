/*
 * Deletes stored OneSpan accounts whose login number equals the given device name, running the
 * load and all removals on the RxJava io scheduler.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountUseCase(@JvmField val accountRepository: OneSpanAccountRepository) : RemoteStore {

    override fun sendRequest(uuid: String, deviceName: String?): Completable {
        return this.accountRepository
                .loadAll()
                .map { accounts -> accounts.filter { it.loginNumber == deviceName } }
                .flattenAsObservable { it }
                .flatMapCompletable { account: OneSpanAccount ->
                    this.accountRepository.remove(uuid, account)
                }
                .subscribeOn(Schedulers.io())
    }
}
