/*
 * Wraps a secure overlay dialog fragment as a no-argument function. Invoking it sends a fixed id
 * through route, where the id's remainder against a divisor mixed from SwitchKey picks a branch.
 * Remainder 4015 closes the fragment's view model and returns Unit.
 */
package app.ui

import de.garmerex.phototan.digitalsecondactivation.secureoverlay.ui.DigitalSecondActivationSecureOverlayDialogFragment
import kotlin.jvm.internal.Lambda

internal class DigitalSecondActivationOverlayAction(
    @JvmField val root: DigitalSecondActivationSecureOverlayDialogFragment
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return route(136847)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    private fun route(id: Int, vararg args: Any?): Any? {
        // The divisor is a constant xored with SwitchKey.get(), so the same id can land on a
        // different branch if that key changes; every remainder other than 4015 returns null and
        // does nothing.
        when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
            4015 -> {
                root.viewModel.close()
                return Unit
            }
            else -> return null
        }
    }
}
