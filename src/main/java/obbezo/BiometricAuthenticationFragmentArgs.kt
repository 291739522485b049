package obbezo

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Arguments of the PIN reset's biometric step: the checked personal data. */
data class BiometricAuthenticationFragmentArgs(val personalData: String) : NavArgs {

    fun toBundle(): Bundle = bundleOf(PERSONAL_DATA to personalData)

    companion object {
        private const val PERSONAL_DATA = "personalData"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = BiometricAuthenticationFragmentArgs(bundle.getString(PERSONAL_DATA).orEmpty())
    }
}
