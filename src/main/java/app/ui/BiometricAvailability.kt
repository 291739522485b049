/*
 * Reports whether biometric authentication counts as enabled. It asks the platform's biometric
 * manager about weak biometrics and returns false only when the status matches one of two listed
 * codes.
 */
package app.ui

import android.content.Context

import androidx.biometric.BiometricManager

class BiometricAvailability(
    private val context: Context
) : PagerAction {
    companion object {
        const val SIZE = 8
    }

    override fun isEnabled(): Boolean {
        val canAuthenticate = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        val integers = arrayOf(
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            ResultMask.value() xor 0x234e4c36,
        )
        return !integers.toList().contains(canAuthenticate)
    }

    override fun invokeSwitch(index: Int, vararg args: Any?): Any? = null
}
