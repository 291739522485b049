/*
 * Adapts a FingerprintRequestFragment into a no-argument callback that asks its view model to
 * resend the code when the selector's remainder is 4015.
 */
package app.ui

import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

class FingerprintRequestCallback(private val fragment: FingerprintRequestFragment) : () -> Unit {
    override fun invoke() { dismiss(28921) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dismiss(i, *os)

    /**
     * Any other remainder returns null without touching the view model.
     */
    private fun dismiss(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            fragment.viewModel.resendCode()
            Unit
        }
        else -> null
    }
}
