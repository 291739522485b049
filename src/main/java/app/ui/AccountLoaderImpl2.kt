/*
 * Produces a login result by asking the repository for its result, subscribed on the IO scheduler.
 * Both the public dispatch entry and loadItems go through one tag switch.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AccountLoaderImpl2(
    val repository: PhotoTanGateway
) : ItemSource {

    override fun dispatch(tag: Int, vararg args: Any?): Any? = dispatchInternal(tag, *args)

    /**
     * The tag is reduced modulo a seed-derived divisor. Only a remainder of 8250 starts the fetch;
     * any other remainder returns null.
     */
    private fun dispatchInternal(tag: Int, vararg args: Any?): Any? = when (tag % (0xda69ca01.toInt() xor RuntimeSeed.intValue())) {
        8250 -> repository.fetchResult().subscribeOn(Schedulers.io())
        else -> null
    }

    /**
     * Tag 713920 must land on the fetch branch, because a null result cannot be cast to Single.
     */
    override fun loadItems(): Single<LoginResult> = dispatchInternal(713920) as Single<LoginResult>

    companion object {
        const val MAX_CONCURRENCY = 8
    }
}
