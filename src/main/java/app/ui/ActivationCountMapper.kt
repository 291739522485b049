package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single

// The found account's count for the range check of IntegerRangeChecker. The login challenge stored with it at
// activation (saveOneSpanAccount) is taken; the alias synchronisation attempts are the other count it carries.
object ActivationCountMapper : (OneSpanAccount) -> Single<Int> {
    override fun invoke(account: OneSpanAccount): Single<Int> = Single.just(account.loginChallenge)
}
