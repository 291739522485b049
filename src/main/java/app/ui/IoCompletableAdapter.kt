package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Adapter that subscribes [AccountService.cancelActivation] on the IO scheduler.
 * @property source Source value used by this operation.
 */
class IoCompletableAdapter(
    val source: AccountService,
) : AsyncActions {
    override fun completable(): Completable = dispatch(331914) as Completable

    fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)

    private fun route(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            8136 -> createCompletable()
            else -> null
        }

    private fun createCompletable(): Completable {
        return source.cancelActivation().subscribeOn(Schedulers.io())
    }
}
