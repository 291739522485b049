/*
 * Zero-argument callback that confirms through the held fragment's view model. dispatch calls
 * onConfirm and returns Unit only when the code's remainder modulo a seed-derived divisor is 4015;
 * otherwise it returns null.
 */
package app.ui

import de.garmerex.phototan.pushpermission.ui.PushPermissionFragment
import kotlin.jvm.internal.Lambda

class PushPermissionAction(@JvmField val pushPermissionFragment: PushPermissionFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(634967)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4015 -> {
                pushPermissionFragment.viewModel.onConfirm()
                return Unit
            }
        }
        return null
    }
}
