/*
 * Reports whether biometric authentication is available: isEnabled sends a fixed id through
 * dispatch, and the matching branch checks BiometricManager's result against BIOMETRIC_SUCCESS.
 */
package app.ui

import android.content.Context
import androidx.biometric.BiometricManager

class BiometricAvailability2(
  @JvmField val context: Context,
) : StatusCheck {
  override fun isEnabled(): Boolean = dispatch(506080) as Boolean

  fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

  override fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
    // The authenticator mask is worked out from KeySource.getKey() on each call, and any status
    // other than success gives false.
    7960 -> BiometricManager.from(context).canAuthenticate(KeySource.getKey() xor 0x42fbfa38) == BiometricManager.BIOMETRIC_SUCCESS
    else -> null
  }

  public companion object {
    const val SIZE: Int = 8
  }
}
