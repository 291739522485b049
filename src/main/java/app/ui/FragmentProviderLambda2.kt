/*
 * Wraps a Fragment as a no-argument function that returns it. Both invoke and dispatch reach the
 * same selector-driven branch that hands back the stored fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda2(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return handleInvoke(103639) as Fragment
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a value mixed from SeedProvider.view(). Only 4015 yields
        // the fragment, so invoke's cast throws for any other result.
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4015 -> return fragment
            else -> return null
        }
    }
}
