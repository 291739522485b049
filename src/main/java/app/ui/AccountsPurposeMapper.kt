package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.functions.Function

// A purpose with a record stays while an account is stored on the device, else the login goes on as without one
// (PurposeParcelable, as when the check is off).
class AccountsPurposeMapper(private val purpose: PurposeWrapper) : Function<List<OneSpanAccount>, Purpose> {
    override fun apply(accounts: List<OneSpanAccount>): Purpose = if (accounts.isEmpty()) PurposeParcelable else purpose
}
