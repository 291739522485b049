/*
 * Supplies a Single that builds the default LoginConstants request when subscribed.
 */
package app.ui

import io.reactivex.Single

object SingleLambda : () -> Single<LoginConstants> {
    /**
     * fromCallable defers buildRequest, so each subscription builds a fresh request.
     */
    override fun invoke(): Single<LoginConstants> = Single.fromCallable { buildRequest() }

    @JvmStatic
    fun buildRequest(): LoginConstants {
        return RequestWrapper(
            MessageDirectionsFactory.purposeFlagDirectionsDefault(
                MessagingDefaults.DEFAULT,
                LoginNumberPurpose()
            )
        )
    }
}
