package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single

// Written from its one caller TanValidator (findByName(...).flatMapSingle): the found account's count for the range
// check of IntegerRangeChecker. The only count the account carries is the login challenge stored with it at
// activation (saveOneSpanAccount); that is taken (to review).
object ActivationCountMapper : (OneSpanAccount) -> Single<Int> {
    override fun invoke(account: OneSpanAccount): Single<Int> = Single.just(account.loginChallenge)
}
