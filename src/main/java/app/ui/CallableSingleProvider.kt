/*
 * Each invoke builds a new RxJava Single that runs a CallableDispatcher on subscription;
 * getSharedInstance returns IdleState.
 */
package app.ui

import io.reactivex.Single

object CallableSingleProvider : () -> Any? {
    override fun invoke(): Any = setupSingle()

    private fun setupSingle(): Single<*> = Single.fromCallable(
        CallableDispatcher()
    )

    @JvmStatic
    fun getSharedInstance(): LoginConstants {
        return IdleState

    }
}
