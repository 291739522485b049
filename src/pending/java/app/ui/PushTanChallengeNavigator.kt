/*
 * Defers building the directions into a DirectionsCallable wrapped in a Single. The generic
 * dispatch entry point always returns null.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transactionapp2app.model.App2App

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Builds the navigation directions for a push TAN challenge on the IO scheduler. */
internal class PushTanChallengeNavigator : PushTanNavigator {

    override fun createPushTanDirections(
        holder: App2App,
        challenge: PushTanChallenge,
        preferAppIfPresent: Boolean
    ): Single<NavDirections> {
        // Nothing runs until subscription, and an exception from the callable reaches subscribers
        // as an error. DirectionsCallable takes the flag before the challenge.
        return Single.fromCallable(
            DirectionsCallable(
                holder,
                preferAppIfPresent,
                challenge
            )
        ).subscribeOn(Schedulers.io())
    }

    override fun dispatch(opcode: Int, vararg os: Any?): Any? = null
}
