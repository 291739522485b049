package app.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/** Arguments of the biometry onboarding screen (Safe Args class): the account. */
data class FragmentParams(val account: OneSpanAccount) : NavArgs {
    fun toBundle(): Bundle = bundleOf("account" to account)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentParams =
            FragmentParams(BundleCompat.getParcelable(bundle, "account", OneSpanAccount::class.java)!!)
    }
}
