/*
 * Callback that takes the otp view from the fragment's binding and calls scheduleAfter with a
 * RectangleOnScreenAction for it. The second argument is computed at runtime by XORing
 * NumberKeys.longKey() with a constant.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

internal class OtpComposeSetup(private val fragment: DigitalFirstActivationOtpFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val input = fragment.binding.otp
        fragment.scheduleAfter(RectangleOnScreenAction(input), NumberKeys.longKey() xor 0x5f71c9870f2d6ea0L)
    }
}
