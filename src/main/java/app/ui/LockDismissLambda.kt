/*
 * Runs the lock fragment's unlock step when invoked with no arguments. invoke passes a fixed
 * filter to dispatch. Only the remainder 4015 builds an UnlockLambda for the fragment and calls it
 * with the view model's allowCredential value.
 */
package app.ui

import de.garmerex.phototan.lock.ui.LockFragment
import kotlin.jvm.internal.Lambda

class LockDismissLambda(
    @JvmField val fragment: LockFragment,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        dispatch(103_639)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                UnlockLambda(fragment)(fragment.viewModel.allowCredential)
                return Unit
            }
        }
        return null
    }
}
