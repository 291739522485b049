package app.ui

import io.reactivex.Completable

/** A name check that completes when the name is valid, written from its implementation (AccountNameValidator). */
interface ChallengeRepository {
    fun validate(nickname: String): Completable
}
