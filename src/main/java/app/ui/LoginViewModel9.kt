/*
 * Turns screen events into one-off outputs, either a close signal or navigation directions posted
 * to streams held by the base class. onShown chooses the first event from the navigator's
 * isDataOneShot flag.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.Purpose

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel9(
    private val navigator: Navigator2,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper), AccountScreenViewModel {

    val sessionState: LoginState = LoginState.INITIAL
    
    /**
     * Starts with a header image and placeholder texts; state exposes it read-only.
     */
    private val mutableUiState = MutableStateFlow(
        ChallengeData(
            ResourceIds19.headerImage, 
            NoticeBanner(resolveText("", ""), resolveText("", "")), 
            resolveText("", ""), resolveText("", "")
        )
    )
    override val state: StateFlow<ChallengeData> = mutableUiState.asStateFlow()
    
    val loading: LiveData<Boolean> = MutableLiveData(true)

    override val busyState: LiveData<Boolean> get() = loading

    override fun clearBusy() {}

    override fun reset() {}

    /**
     * Example: isDataOneShot true posts a close signal, while false navigates to actionNext.
     */
    override fun onShown() {
        if (navigator.isDataOneShot) {
            handleEvent(EmptySentinel)
        } else {
            handleEvent(SentinelObject2)
        }
    }

    /**
     * Each listed event posts one output; the two NavGraphDirections branches differ in the flag
     * passed, false with a new purpose and true without one.
     */
    override fun handleEvent(event: ConstantsHolder12) {
        when (event) {
            EmptySentinel -> {
                // postValue lets this run off the main thread; observers receive the value there.
                closeEvent.postValue(Unit)
            }
            SentinelObject2 -> {
                navigationDirections.postData(ActionOnlyNavDirections(ViewIds.actionNext))
            }
            Sentinel -> {
                val purpose: Purpose = ParcelablePurpose()
                navigationDirections.postData(NavGraphDirections.actionPurposeFlag(purpose, false))
            }
            EmptyState4 -> {
                navigationDirections.postData(NavGraphDirections.actionFlag(true))
            }
        }
    }
}
