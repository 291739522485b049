package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Class: PushTanSubmitLambda
 *
 * Captures the navigator and postLoginData; ignores the challenge and defers
 * a [PostLoginCallable] built from them.
 */
class PushTanSubmitLambda(
    val service: PhotoTanLoginNavigator,
    val postLoginData: PostLoginData
) : Function1<PushTanChallenge, SingleSource<*>> {

    override fun invoke(challenge: PushTanChallenge): SingleSource<*> = Single.fromCallable(
        PostLoginCallable(
            service,
            postLoginData
        )
    )
}
