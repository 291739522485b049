/*
 * Each invocation builds a new Single that calls a fresh CallableTask3 on subscription, and
 * getInstance returns IdleState.
 */
package app.ui

import io.reactivex.Single

object FromCallableSingleFactory : () -> Single<*> {
    override fun invoke(): Single<*> {
        return Single.fromCallable(CallableTask3())
    }

    @JvmStatic
    fun getInstance(): LoginConstants = IdleState
}
