/*
 * Supplies the wrapped Fragment through invoke or dispatch, and both go through getFragment, which
 * returns the fragment for one remainder case and null for any other.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider36(val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return getFragment(568551) as Fragment
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return getFragment(variant, *args)
    }

    private fun getFragment(variant: Int, vararg args: Any?): Any? {
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            4015 -> fragment
            else -> null
        }
    }
}
