/*
 * Hands a received code to the fragment's container activity, with a prefix decoded at call time
 * from salt and shift values. When the fragment has no container activity, nothing is set.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment
import kotlin.Unit

class OneSpanCodeSetter(
        val fragment: DigitalFirstActivationOtpFragment
) : (String) -> Unit {

    override fun invoke(code: String) {
        fragment.containerActivity?.let { activity: ContainerActivity ->
            val firstSalt = Salt.value()
            val secondSalt = Salt.value()
            // Fixed seed that is XORed with the second salt to form the second decoding argument.
            val prefixSeed = 0x1231c739 xor 0x62b4de0a
            // prefix placed in front of the code, decoded at runtime
            val prefix = PairDecoder.decode(
                    "",
                    (Shift.value() xor (firstSalt xor 0x7085568e)).toShort(),
                    (Shift.value() xor (secondSalt xor prefixSeed)).toShort()
            )
            activity.setOneSpanCode(
                    buildString {
                        // The order matters here: the decoded prefix comes first and the raw code
                        // follows it.
                        append(prefix)
                        append(code)
                    }
            )
        }
    }
}
