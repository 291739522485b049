package app

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.OneShotLiveData
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider

/** View model of the account details screen: the account handed over by navigation. */
class AccountDetailsViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val account: OneSpanAccount,
) : BaseViewModel(provider, errorMapper) {

    /** The type the fragment names for its (unused) factory field. */
    interface AccountDetailsViewModelFactory

    val resetState = MutableLiveData<Unit>()
    val navigateTo = OneShotLiveData<NavDirections>()
    val selectedAccount = MutableLiveData<OneSpanAccount?>()
    val pinValid = MutableLiveData<Boolean>()

    /** The card reader channel: asks for the account's authentication (the account sheet). */
    fun showAuthentication() {
        selectedAccount.value = account
    }
}
