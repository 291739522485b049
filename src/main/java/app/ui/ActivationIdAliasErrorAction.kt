/*
 * A zero-argument callback that, when invoked, sends the fragment's view model to the dashboard
 * through a numeric dispatch.
 */
package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.error.ActivationIdAliasErrorFragment
import kotlin.jvm.internal.Lambda

class ActivationIdAliasErrorAction(@JvmField val fragment: ActivationIdAliasErrorFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { dispatch(693081) }
    /**
     * The branch runs only when the code modulo the seed-derived divisor equals 0xfaf; any other
     * remainder returns null and does nothing.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000faf -> {
            fragment.viewModel.toDashboard()
            Unit
        }
        else -> null
    }
}
