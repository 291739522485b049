/*
 * Zero-argument function that hands back the Fragment it was built with, through the same selector
 * routing that dispatch uses. Any remainder other than 4015 gives null.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda3(
    @JvmField val f: Fragment
) : Function0<Any?> {
    override fun invoke(): Any? = getFragment(78733)
    fun dispatch(selector: Int, vararg arguments: Any?): Any? = getFragment(selector, *arguments)
    private fun getFragment(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        4015 -> f
        else -> null
    }
}
