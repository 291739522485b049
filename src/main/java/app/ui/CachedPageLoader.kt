/*
 * Exposes a gateway's register call as a Completable that subscribes on the IO scheduler. Both
 * request and the public dispatch go through one private selector.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CachedPageLoader constructor(store: PhotoTanGateway) : CompletableRequester {

    @JvmField
    val store: PhotoTanGateway

    init {
        this.store = store
    }

    private fun dispatchMember(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the remainder of i divided by a seed-derived runtime divisor.
        // Only remainder 8007 builds the registration Completable; any other remainder returns
        // null.
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            8007 -> {
                val fromString = os[0] as String
                return store.register(fromString).subscribeOn(Schedulers.io())
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchMember(i, *os)
    }

    override fun request(s: String): Completable {
        return dispatchMember(331785, s) as Completable
    }
}
