package common

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.OneSpanAccountRepository
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of EditActivationIdAliasFragment: edits the alias of the activation [accountId] and stores it on
 * its OneSpan account, marked for the next alias sync with the backend.
 */
class ActivationIdViewModel(
    private val accountId: String,
    private val repository: OneSpanAccountRepository,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper) {

    /** The alias being edited. */
    val state = MutableStateFlow("")

    /** The stored alias, handed to the caller as the fragment result. */
    val message = MutableLiveData<String>()

    /** Empty once the sheet is done. */
    val title = MutableLiveData<String?>()

    /** Whether the sheet shows full screen (while editing). */
    val isEnabled = MutableLiveData(false)

    init {
        addDisposable(repository.loadAll().subscribeOn(Schedulers.io()).subscribe({ accounts ->
            state.value = accounts.firstOrNull { it.activationId == accountId }?.activationIdAlias ?: ""
        }, { error -> handleError(error, { message.postValue(it) }, { title.postValue(it) }) }))
    }

    fun onAliasChanged(alias: String) {
        state.value = alias
        isEnabled.value = true
    }

    fun onSaveClicked() {
        val alias = state.value.trim()
        addDisposable(repository.loadAll()
            .flatMapCompletable { accounts ->
                val account = accounts.first { it.activationId == accountId }
                // the store's update is the interface's `delete` (AccountReplacer); `save` adds an account
                repository.delete(account.copy(activationIdAlias = alias, isAliasSynchronised = false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                message.postValue(alias)
                title.postValue("")
            }, { error -> handleError(error, { message.postValue(it) }, { title.postValue(it) }) }))
    }
}
