/*
 * Checks through androidx BiometricManager whether the device can authenticate right now. accepts
 * passes its flag to dispatch and casts the answer to Boolean.
 */
package app.ui

import android.content.Context
import androidx.biometric.BiometricManager

class BiometricAvailability3(
    val context: Context
) : Dispatcher5 {

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    override fun accepts(z: Boolean): Boolean {
        return dispatch(423219, z) as Boolean
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        // A runtime-seeded divisor reduces the selector, so SecureRandomSource decides which
        // branch runs. An unmatched value returns null, and the Boolean cast in accepts does not
        // accept null.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            8119 -> {
                val z = args[0] as Boolean
                val biometricManager = BiometricManager.from(context)
                val seed = ShiftSource.getSeedInt()
                val mask = (272354449.inv() and 0x512dd3e4) or (1361957860.inv() and 0x103bcc91)
                // The expression equals seed XOR mask. When z is false this value is dropped, and
                // canAuthenticate gets the fallback set computed inline below.
                var authenticators: Int? = (seed or mask) and (seed.inv() or mask.inv())
                if (!z) {
                    authenticators = null
                }
                return biometricManager.canAuthenticate(
                    authenticators ?: ((739070604.inv() and 0x2c0d5273) or (739070579.inv() and 0x2c0d528c))
                ) == BiometricManager.BIOMETRIC_SUCCESS
            }
        }
        return null
    }
}
