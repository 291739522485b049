/*
 * Checks a Purpose off the main thread: checkPurpose routes through dispatch, whose matching
 * branch builds a PurposeLoader2 callable from this loader and the purpose.
 */
package app.ui

import de.garmerex.phototan.login.model.Purpose

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PurposeLoader(@JvmField val repository: AccountRepository2, @JvmField val session: ErrorFormatter, @JvmField val listener: PurposeListener): PurposeChecker
{
    @Suppress("UNCHECKED_CAST")
    override fun checkPurpose(purpose: Purpose): Single<Purpose> = dispatch(663727, purpose) as Single<Purpose>

    // Calls are routed by id; the divisor is taken from DispatchKey at runtime.
    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
        7869 -> {
            val purpose: Purpose = args[0] as Purpose
            // fromCallable defers the work until subscription, and subscribeOn makes that work run
            // on the IO scheduler.
            Single.fromCallable(PurposeLoader2(this, purpose)).subscribeOn(Schedulers.io())
        }
        else -> null
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
