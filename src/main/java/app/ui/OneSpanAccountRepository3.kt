/*
 * Unlinks an account by passing it to the repository's delete, subscribing that work on Rx's IO
 * scheduler.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountRepository3(val repository: OneSpanAccountRepository) :
    OneSpanAccountService {

    /**
     * Nothing runs until the returned Completable is subscribed; subscribeOn then puts the delete
     * on an IO thread.
     */
    override fun unlinkAccount(account: OneSpanAccount): Completable {
        // Hands over a copy whose tenth property is blanked; all other properties are kept
        return repository.delete(
            account.copy(
                account.component1(),
                account.component2(),
                account.component3(),
                account.component4(),
                account.component5(),
                account.component6(),
                account.component7(),
                account.component8(),
                account.component9(),
                ""
            )
        )
            .subscribeOn(Schedulers.io())
    }
}
