/*
 * Marks the wrapped OneShotLiveData as loading whenever a Disposable is passed in, through a
 * seed-keyed dispatch.
 */
package app.ui

import io.reactivex.disposables.Disposable

class DisposeCallback(val subject: OneShotLiveData<Unit>) : (Disposable) -> Unit {
    override operator fun invoke(p1: Disposable) {
        dispatch(136849, p1)
    }

    fun dispatch(i: Int, vararg p: Any?): Unit? =
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val p1 = p[0] as Disposable
                subject.loading()
                Unit
            }
            else -> null
        }
}
