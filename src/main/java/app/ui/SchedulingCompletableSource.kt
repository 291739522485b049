/*
 * Exposes the push-TAN service's session clearing as a Completable subscribed on the IO scheduler,
 * so the work runs off the calling thread once someone subscribes.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SchedulingCompletableSource(@JvmField val source: PushTanService) :
    ActionSource2 {

    companion object {
        const val BUFFER_SIZE = 8
    }

    override fun asCompletable(): Completable = dispatch(697202) as Completable

    override fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00001fc8 -> {
            val completable: Completable = source.clearSession().subscribeOn(Schedulers.io())
            completable
        }
        else -> null
    }
}
