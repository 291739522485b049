package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of ActivationIdAliasOnboardingFragment: the activation to name. */
data class AliasOnboardingFragmentArgs(val accountId: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AliasOnboardingFragmentArgs(bundle.getString("accountId") ?: "")
    }
}
