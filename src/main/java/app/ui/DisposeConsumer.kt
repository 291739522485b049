/*
 * Wraps a OneShotLiveData as a one-argument function that calls loading on it and returns Unit,
 * but only when the selector's remainder matches.
 */
package app.ui

import io.reactivex.disposables.Disposable

class DisposeConsumer(private val target: OneShotLiveData<*>) : (Any?) -> Any? {
    override fun invoke(disposable: Any?) = disposeTarget(485533, disposable)

    fun dispatch(i: Int, vararg os: Any?): Any? = disposeTarget(i, *os)

    /**
     * The selector is taken modulo a seed-derived value; any remainder other than 4017 returns
     * null and leaves the target untouched.
     */
    private fun disposeTarget(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            os[0] as Disposable?
            target.loading()
            Unit
        }
        else -> null
    }

}
