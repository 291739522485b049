/*
 * Wraps a fragment as a zero-argument function whose call goes through an id-keyed dispatcher that
 * hands back that fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment it was created with.
 */
class FragmentSupplier(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * 161753 % 8302 = 4015, so invoke hits the branch returning the fragment; any other folded id
     * yields null.
     */
    override fun invoke(): Any? = dispatch(161753)

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchImpl(id, *args)

    private fun dispatchImpl(id: Int, vararg args: Any?): Any? = when (id % 8302) {
        4015 -> fragment
        else -> null
    }
}
