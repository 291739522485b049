package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured Fragment.
 */
internal class FragmentProviderLambda7(@JvmField val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(277981)

    /** Runs the case picked by [arg4] with the given arguments. */
    fun dispatch(arg4: Int, vararg arg3: Any?): Any? = dispatchCase(arg4, *arg3)
    private fun dispatchCase(arg4: Int, vararg arg3: Any?): Any? =
        when (arg4 % (0XDA69CA01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> fragment

            else -> null
        }

}
