/*
 * Sends two accessibility events from the account details fragment's main header when run. run
 * passes a fixed case number to the private dispatch, which reduces it modulo a divisor built from
 * DispatchSeed and picks a body by the remainder. Only remainder 6225 touches the view; every
 * other remainder returns null and does nothing.
 */
package app.ui

import android.widget.TextView

import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

class AccountDetailsAccessibilityRunnable(@JvmField val fragment: AccountDetailsFragment) :
    Runnable {
    override fun run() {
        this.dispatch(163963)
    }

    fun dispatchCase(i: Int, vararg args: Any?): Any? {
        return this.dispatch(i, *args)
    }

    // The case number is reduced by a runtime seed before selecting the body
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        val result: Any?
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            6225 -> {
                // Event types are derived from a runtime seed
                val view: TextView = this.fragment.binding.mainHeader
                // Each event type is XorSeed.value() xored with its own constant, so both types
                // depend on the seed, which is read again before each send.
                val seed = XorSeed.value()
                view.sendAccessibilityEvent(seed xor 0x234f4c3a)
                val view1: TextView = this.fragment.binding.mainHeader
                val seed1 = XorSeed.value()
                view1.sendAccessibilityEvent(0x234e4c32 xor seed1)
                result = null
            }

            else -> {
                result = null
            }
        }
        return result
    }
}
