/*
 * Boolean callback that forwards the flag to onToggle only when route's seed-based remainder
 * equals 4017, and otherwise does nothing.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ToggleLambda(@JvmField val presenter: BiometricScreenState) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) { route(809311, enabled) }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> onToggle(args[0] as Boolean)
            else -> null
        }

    /**
     * Passes the presenter's current subtitle back unchanged, so only the enabled flag varies.
     */
    fun onToggle(enabled: Boolean) {
        // Set the status in the presenter based on the current UI state
        presenter.setStatus(presenter.subtitle, enabled)
    }
}
