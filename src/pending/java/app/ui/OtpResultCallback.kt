/*
 * Handles a boolean OTP result for a DigitalFirstActivationOtpFragment through the same
 * remainder-keyed dispatch. For remainder 4017, true shows a dialog built from the fragment's
 * message for a computed float and its dialog action. False calls onOtpResult with true. The
 * branch returns Unit, and other remainders return null.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment
import kotlin.jvm.internal.Lambda

class OtpResultCallback(
    @JvmField val fragment: DigitalFirstActivationOtpFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatchResult(551949, p1)

    fun invoke(method: Int, vararg args: Any?): Any? = dispatchResult(method, *args)

    private fun dispatchResult(method: Int, vararg args: Any?): Any? {
        // The branch is selected through a runtime key
        return when (method % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                // args[0] must be a Boolean, so another type or an empty args array throws.
                if (args[0] as Boolean) {
                    val seed = EtaSeed.value()
                    val mask = (0x5010de78 or 0x2f9f5898) and (1343282808.inv() or 798972056.inv())
                    fragment.showDialog(
                        fragment.messageFor(Float.fromBits((seed or mask) and (seed.inv() or mask.inv()))),
                        null,
                        fragment.dialogAction(),
                        false
                    )
                } else {
                    DigitalFirstActivationOtpFragment.onOtpResult(fragment, true)
                }
                Unit
            }
            else -> null
        }
    }
}
