package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Semantics block marking a node as a radio button with the given selection state.
 */
internal class RadioButtonSemanticsLambda(@JvmField val selected: Boolean) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(236473, p1)

    /** Runs the case picked by [arg4] with the given arguments. */
    fun dispatch(arg4: Int, vararg arg3: Any?): Any? = dispatchCase(arg4, *arg3)
    private fun dispatchCase(arg4: Int, vararg arg3: Any?): Any? =
        when (arg4 % (0XDA69CA01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val r = arg3[0] as SemanticsPropertyReceiver

                r.selected = selected
                r.role = Role.RadioButton
                Unit
            }

            else -> null
        }

}
