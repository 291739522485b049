/*
 * Reports availability as a Single built from EnabledCallable and subscribed on the io scheduler.
 * isAvailable routes through dispatch, which builds that Single only for remainder 8250.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AvailabilityChecker4(
    val api: Dispatcher3,
    val flag: ObservableState<Boolean>
) : AvailabilityChecker2 {
    override fun isAvailable(): Single<Boolean> = dispatch(572786) as Single<Boolean>

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * The divisor is the constant xored with DispatchSeed's value, so the branch a code reaches
     * depends on that seed; other remainders give null.
     */
    override fun dispatch(i: Int, vararg obj: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.getSeedInt())) {
        8250 -> Single.fromCallable(EnabledCallable(this))
            .subscribeOn(Schedulers.io())
        else -> null
    }

}
