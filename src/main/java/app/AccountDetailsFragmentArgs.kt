package app

import android.os.Bundle
import androidx.navigation.NavArgs
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/** Navigation arguments of `AccountDetailsFragment`: the account whose details it shows. */
data class AccountDetailsFragmentArgs(val accountDetailsContent: OneSpanAccount) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("accountDetailsContent", accountDetailsContent) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = AccountDetailsFragmentArgs(bundle.getParcelable("accountDetailsContent")!!)
    }
}
