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
    accountStore: PhotoTanErrorMapper
) : BaseViewModel(provider, accountStore), AccountScreenViewModel {

    override val sessionState: LoginState = LoginState.INITIAL
    
    private val mutableUiState = MutableStateFlow(
        ChallengeData(
            ScreenResources.headerRes, 
            NoticeBanner(resolveText("", ""), resolveText("", "")), 
            resolveText("", ""), resolveText("", "")
        )
    )
    override val uiState: StateFlow<ChallengeData> = mutableUiState.asStateFlow()
    
    override val loading: LiveData<Boolean> = MutableLiveData(true)

    override fun onShown() {
        if (navigator.isDataOneShot) {
            handleEvent(EmptySentinel)
        } else {
            handleEvent(SentinelObject2)
        }
    }

    override fun handleEvent(event: ConstantsHolder12) {
        when (event) {
            EmptySentinel -> {
                finishEvent.postValue(Unit)
            }
            SentinelObject2 -> {
                navigation.navigate(ActionOnlyNavDirections(ViewIds.actionNext))
            }
            Sentinel -> {
                val purpose: Purpose = DefaultPurpose()
                navigation.navigate(PurposeNavDirections(purpose, false))
            }
            EmptyState4 -> {
                navigation.navigate(AccountScreenDirections.buildBooleanDirectionsC(true))
            }
        }
    }
}
