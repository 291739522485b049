package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.account.ui.AccountsFragmentDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** View model of the accounts (activations) list: the accounts come from the account store. */
class AccountsViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    initialState: AccountDetails,
    private val repository: OneSpanAccountRepository
) : BaseViewModel(provider, errorMapper), FlowStateHolder {

    @JvmField
    val mutableState = MutableStateFlow(initialState)

    private val _selectedAccount = MutableLiveData<OneSpanAccount>()
    val selectedAccount: LiveData<OneSpanAccount> get() = _selectedAccount

    override fun uiState(): StateFlow<AccountDetails> = mutableState.asStateFlow()

    /** Reloads the activated accounts into the state. */
    override fun reset() {
        setBusy4(true)
        addDisposable(
            repository.loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accounts ->
                    hideProgress()
                    mutableState.update { it.copy(accounts = accounts) }
                }, { error -> handleError(error, {}, {}) })
        )
    }

    /** Dismisses the error shown over the list. */
    fun reset8() {
        resetState()
    }

    fun selectAccount(account: OneSpanAccount) {
        _selectedAccount.value = account
    }

    /** Opens the details of the selected account. */
    fun onReceiverDetails() {
        selectedAccount.value?.let { navigationDirections.postData(AccountsFragmentDirections.actionToAccountDetails(it)) }
    }
}
