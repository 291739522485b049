/*
 * View model that keeps a MediaItem UI state in a StateFlow and starts navigation after
 * server-side checks. Editing the name stores it, clears the error and sets hidden when the
 * trimmed name is non-blank. showCancelDialog uses that flag as a gate: it checks the challenge
 * and the image, fetches an alias pair, maps the result to directions on the main thread and
 * navigates. The other overrides toggle flags, navigate directly or expose state.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PhotoTanViewModel5(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val tanRepository: AliasDataSource,
    private val challengeRepository: ChallengeRepository,
    private val imageRepository: SessionGateway
) : BaseViewModel(provider, errorMapper), PhotoTanRouter {

    /**
     * Never reassigned, so getSessionState always returns DEFAULT.
     */
    private val step: LoginState = LoginState.DEFAULT

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only this class writes the state; observeState hands out the read-only uiState view.
     */
    private val uiStateFlow: MutableStateFlow<MediaItem>

    private val uiState: StateFlow<MediaItem>

    init {
        // Starts with an empty name, a null sixth field, and both flags false.
        val section = ""
        val notice = NoticeBanner(
            localizedString(section, ""),
            resolveText("", ""),
            false,
            false
        )
        val description = localizedString(section, "")
        val hint = localizedString(section, "")
        val title = localizedString(section, "")
        uiStateFlow = MutableStateFlow(
            MediaItem("", title, hint, description, notice, null, false, false)
        )
        uiState = uiStateFlow.asStateFlow()
    }

    override fun sendEvent() {
        // Resets name, loading and hidden together; the error field is left as it was.
        uiStateFlow.update { current ->
            current.copy(
                name = "",
                loading = false,
                hidden = false
            )
        }
    }

    /**
     * Same chain as showCancelDialog, but it runs without the hidden check.
     */
    private fun showAlertDialog() {
        val trimmedSeq = observeState().value.name.trim()

        // Each step starts only after the previous one completes; any error skips the rest and
        // goes to StateErrorLambda.
        challengeRepository.checkChallenge(trimmedSeq)
            .andThen(imageRepository.checkImage(trimmedSeq))
            .andThen(tanRepository.fetchAliasPair(trimmedSeq))
            .flatMap(PairToSingleLambda(trimmedSeq, this))
            .observeOn(AndroidSchedulers.mainThread())
            .map(PairToDirections)
            .doOnError(StateErrorLambda(this))
            .subscribeToNavigation(navigationEvents())
    }

    override fun sendEvent(value: Boolean) {
        uiStateFlow.update {
            it.copy(hidden = value)
        }
    }

    override fun showAlertDialog(value: Boolean) {
        uiStateFlow.update {
            it.copy(loading = value)
        }
    }

    override fun showInfoDialog(nameValue: String) {
        // For example, "  " sets hidden to false and " 12 " sets it to true; each edit clears the
        // previous error.
        uiStateFlow.update { current ->
            current.copy(
                name = nameValue,
                error = null,
                hidden = nameValue.trim().isNotEmpty()
            )
        }
    }

    override fun showCancelDialog() {
        // hidden is set by showInfoDialog for a non-blank name, but sendEvent(Boolean) can also
        // set it directly.
        if (uiStateFlow.value.hidden) {
            // Trimmed so that " 12 " is checked as "12".
            val trimmedSeq = observeState().value.name.trim()

            challengeRepository.checkChallenge(trimmedSeq)
                .andThen(imageRepository.checkImage(trimmedSeq))
                .andThen(tanRepository.fetchAliasPair(trimmedSeq))
                .flatMap(PairToSingleLambda(trimmedSeq, this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(PairToDirections)
                .doOnError(StateErrorLambda(this))
                .subscribeToNavigation(navigationEvents())
        }
    }

    override fun onScreenShown() {
        // Nothing to do here.
    }

    override fun onInfoClicked() {
        navigationEvents().navigate(
            ActionOnlyNavDirections(R.id.action_status_fragment_to_info)
        )
    }

    override fun navigateToClientAlias() {
        // Passes fixed false and null values for every argument of the alias screen.
        navigationEvents().navigate(
            StatusFragmentDirections.actionStatusFragmentToClientAliasScreen(
                false,
                null,
                false,
                false,
                null,
                null
            )
        )
    }

    override fun observeState(): StateFlow<MediaItem> {
        return uiState
    }

    override fun getBusyState(): LiveData<Boolean> {
        return isLoading
    }

    override fun getSessionState(): LoginState {
        return step
    }
}
