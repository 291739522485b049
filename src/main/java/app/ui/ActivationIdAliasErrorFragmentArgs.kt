package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of ActivationIdAliasErrorFragment: the headline it shows. */
data class ActivationIdAliasErrorFragmentArgs(val headline: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ActivationIdAliasErrorFragmentArgs(bundle.getString("headline") ?: "")
    }
}
