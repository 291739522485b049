/*
 * A zero-argument callback that confirms the second digital activation guide by calling onConfirm
 * on the fragment's view model.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment
import kotlin.jvm.internal.Lambda

class SecondDigitalGuideAction(@JvmField val fragment: SecondDigitalActivationGuideFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { dispatch(792705) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000faf -> {
            // The view model is read from the fragment each time the callback runs, not when the
            // callback is built.
            fragment.viewModel.onConfirm()
            Unit
        }
        else -> null
    }
}
