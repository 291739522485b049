/*
 * Bundles the activity, timeout and credential-fallback flag for a biometric prompt.
 */
package app.ui

import androidx.fragment.app.FragmentActivity

data class BiometricPromptConfig(
    val activity: FragmentActivity,
    val timeout: Int,
    val fallbackToDeviceCredential: Boolean
)
