package app.ui

import de.garmerex.phototan.digitalsecondactivation.confirm.ui.DigitalSecondActivationConfirmFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

/**
 * Provides Koin parameters for the [DigitalSecondActivationConfirmFragment].
 * @property fragment The fragment to provide parameters for.
 */
class ConfirmParametersProvider(
    @JvmField val fragment: DigitalSecondActivationConfirmFragment,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return invokeSwitch(726289)
    }

    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        4015 -> parametersOf(
            fragment.navArgs,
        )

        else -> null
    }
}
