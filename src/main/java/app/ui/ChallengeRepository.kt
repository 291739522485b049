package app.ui

import io.reactivex.Completable

/** A name check that completes when the name is valid. */
interface ChallengeRepository {
    fun validate(nickname: String): Completable
}
