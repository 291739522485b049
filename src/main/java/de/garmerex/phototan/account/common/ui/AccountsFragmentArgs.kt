package de.garmerex.phototan.account.common.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import de.garmerex.phototan.account.common.model.AccountPurpose

/**
 * Navigation arguments of [AccountsFragment]: why the list is shown. The key is the field name, as
 * `AccountPurposeDirections` writes it (the real key is hidden).
 */
data class AccountsFragmentArgs(val purpose: AccountPurpose) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = AccountsFragmentArgs(bundle.getSerializable("purpose") as AccountPurpose)
    }
}
