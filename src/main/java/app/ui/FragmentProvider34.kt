/*
 * Wraps a Fragment as a nullable supplier: invoke sends a fixed code through dispatchAction, which
 * yields the fragment only on remainder 4015 and null otherwise.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider34(val fragment: Fragment) : () -> Fragment? {
    override fun invoke(): Fragment? {
        return (dispatchAction(302887) as Fragment?)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return fragment
            else -> return null
        }
    }
}
