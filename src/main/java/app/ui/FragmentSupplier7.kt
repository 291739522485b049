/*
 * Supplies the Fragment it was built with when invoked, through the same id-reduction step the
 * other wrappers use. It returns null when the reduced id is not 4015.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier7(val owner: Fragment) : () -> Fragment? {

    override fun invoke(): Fragment? {
        return dispatch(759497) as Fragment?
    }

    fun dispatch(param1: Int, vararg param2: Any?): Any? {
        return dispatchLambda(param1, *param2)
    }

    private fun dispatchLambda(param1: Int, vararg param2: Any?): Any? {
        @Suppress("NAME_SHADOWING") val param1 = param1 % (0xda69ca01.toInt() xor ModulusSeed.value())

        if (param1 == 4015) {
            return owner
        }

        return null
    }
}
