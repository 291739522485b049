/*
 * Wraps a LiveData observer so that an outcome whose status the model marks as one-shot is
 * forwarded only when it is a different instance from the last one forwarded. invoke calls a
 * dispatcher with code 319493, which reduces modulo 8302 to 4017.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Lambda

// Dispatch codes are reduced modulo this value to select a branch.
private const val DISPATCH_MODULUS = 8302

class StateChangeListener(
    @JvmField val model: OneShotLiveData,
    @JvmField val observer: Observer<Outcome?>
) : Lambda<Unit>(1), Function1<Outcome?, Unit> {
    override fun invoke(value: Outcome?) {
        dispatchChange(319493, value)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchChange(code, *args)
    }

    private fun dispatchChange(code: Int, vararg args: Any?): Any? {
        when (code % DISPATCH_MODULUS) {
            4017 -> {
                // A null value fails the non-null assertion on the next line.
                val value = args[0] as Outcome?
                val state = value!!.status
                with(model) {
                    val hasState = when (state) {
                        Status.Loading -> isLoadingOneShot
                        Status.None -> isDataOneShot
                        Status.Complete -> isCompleteOneShot
                        is Status.Error -> isErrorOneShot
                    }
                    // one-shot states are forwarded only once per distinct value
                    if (!hasState || (value !== model.lastValue)) {
                        // This is recorded for every forwarded value, so a one-shot status is
                        // compared by reference against the latest forwarded Outcome of any
                        // status, and an equal but separate object still passes.
                        model.lastValue = value
                        observer.onChanged(value)
                    }
                }
                return Unit
            }
        }
        return null
    }
}
