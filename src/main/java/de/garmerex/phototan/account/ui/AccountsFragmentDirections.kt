package de.garmerex.phototan.account.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.AccountDetailsFragmentArgs
import app.R
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountsFragmentDirections private constructor() {
    companion object {
        /** To the account's details, by the graph's destination (no action leads there), with its arguments. */
        fun actionToAccountDetails(account: OneSpanAccount): NavDirections = AccountDetailsDirection(account)
    }

    private data class AccountDetailsDirection(val account: OneSpanAccount) : NavDirections {
        override val actionId: Int get() = R.id.AccountDetailsFragment
        override val arguments: Bundle get() = AccountDetailsFragmentArgs(account).toBundle()
    }
}
