package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of EditActivationIdAliasFragment: the activation to name. */
data class EditActivationIdAliasFragmentArgs(val accountId: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EditActivationIdAliasFragmentArgs(bundle.getString("accountId") ?: "")
    }
}
