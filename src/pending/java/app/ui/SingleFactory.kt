/*
 * Each invoke yields a lazy Single over a new DispatchCallable; createSession derives a login use
 * case.
 */
package app.ui

import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

object SingleFactory : () -> Single<out Any?> {
    override fun invoke(): Single<out Any?> {
        return Single.fromCallable(DispatchCallable())
    }

    /**
     * JvmStatic exposes this as a static method for Java callers.
     */
    @JvmStatic
    fun createSession(): LoginUseCase {
        return NavDirectionsWrapper(
            MessagingDefaults.DEFAULT.purposeFlagDirections(
                LoginNumberPurpose() as Purpose
            )
        ) as LoginUseCase
    }

}
