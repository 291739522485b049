package app.ui

import io.reactivex.SingleSource

/**
 * Exposes the repository's availability check as a function that ignores its Unit argument and
 * returns the check's single source.
 */
class SingleSourceLambda(
    val source: TrustedPartiesRepository
) : (Unit) -> SingleSource<*> {

    override fun invoke(unit: Unit): SingleSource<*> {
        return source.checker.checkAvailability()
    }
}
