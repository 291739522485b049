package app.ui

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of ActivationIdAliasOnboardingFragment: the alias field of the activation
 * [AliasOnboardingFragmentArgs.accountId] (its texts are CMS texts under hidden keys). The process bar's first button
 * skips the onboarding, its second saves the alias on the activation's OneSpan account, marked for the next alias
 * sync; both lead to the main screen, a failed save to the onboarding's error screen.
 */
class AliasOnboardingViewModel(
    private val args: AliasOnboardingFragmentArgs,
    private val repository: OneSpanAccountRepository,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ProcessViewModel {

    val uiState = MutableStateFlow(
        Profile(NoticeBanner(resolveText("", "")), resolveText("", ""), InputType.TYPE_CLASS_TEXT, "",
            resolveText("", ""), true, resolveText("", ""), "")
    )

    /** Whether the alias typed so far may be saved (the process bar's second button). */
    val canSave = MutableLiveData(false)

    /** Set once the onboarding is done; the screen then closes. */
    val isCompleted = MutableLiveData<Unit>()

    fun onReturnClick(alias: String) {
        uiState.value = uiState.value.copy(label = alias)
        canSave.value = alias.isNotBlank()
    }

    fun skipOnboarding() {
        navigationDirections.postData(ActionOnlyNavDirections(ActionIds.toMain))
    }

    override fun onBackClicked() = skipOnboarding()

    override fun onCloseClicked() {
        val alias = uiState.value.label.trim()
        addDisposable(repository.loadAll()
            .flatMapCompletable { accounts ->
                val account = accounts.first { it.activationId == args.accountId }
                // the store's update is the interface's `delete` (AccountReplacer); `save` adds an account
                repository.delete(account.copy(activationIdAlias = alias, isAliasSynchronised = false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ navigationDirections.postData(ActionOnlyNavDirections(ActionIds.toMain), true) }, { error ->
                handleError(error, {}, { headline ->
                    navigationDirections.postData(object : NavDirections {
                        override val actionId = R.id.ActivationIdAliasErrorFragment
                        override val arguments = bundleOf("headline" to headline)
                    }, true)
                })
            }))
    }

    override fun onHelpClicked() {}
}
