/*
 * Backs a deactivation screen: the UI observes uiState, and dismissing sends the saved challenge's
 * serial number to the gateway, then navigates once that call completes. Login data and challenge
 * are read lazily from the saved state on first use.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LoginViewModel10(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val purposeHolder: PurposeHolder,
    private val gateway: PhotoTanGateway2,
    private val stateReader: SavedStateHandle,
) : BaseViewModel(provider, errorMapper), DeactivationViewModel {

    private val credentials = resolvePair("", "", emptyList())
    private val mutableState = MutableStateFlow(
        TransactionDescriptor(
            resolveText("", ""),
            resolveText("", ""),
            NoticeBanner(credentials.first, credentials.second),
        ),
    )
    override val uiState = mutableState.asStateFlow()
    val sessionState: LoginState = LoginState.DEFAULT

    /**
     * Neither lazy is read at construction; onDismissed reads both, so the saved state is first
     * queried there unless postLoginData is read earlier.
     */
    private val postLoginDataLazy: Lazy<PostLoginData> = lazy { stateReader.load(LoginHolder.KEY_LOGIN_DATA) }
    val postLoginData: PostLoginData get() = postLoginDataLazy.value

    private val oneSpanModelLazy: Lazy<OneSpanModel> = lazy { stateReader.load(ObjectHolder.KEY_CHALLENGE) }

    override fun onDismissed() {
        val completable = gateway.verify(oneSpanModelLazy.value.serialNumber)
        // A non-empty loginNumber picks the post-login route carrying postLoginData; an empty one
        // picks the purpose route with its flag set to true.
        val navigationDirections: NavDirections =
            if (postLoginData.loginNumber.isNotEmpty()) NavGraphDirections.actionPostLoginPurpose(postLoginData, purpose = DeactivationPurpose(purposeHolder.model))
            else NavGraphDirections.actionPurposeFlag(DeactivationPurpose(purposeHolder.model), true)

        // The directions are emitted on the main thread only after verify completes; errors reach
        // handleError with no-op callbacks.
        addDisposable(
            completable
                .toSingleDefault(navigationDirections)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { handleError(it, {}, {}) }
                .subscribeSingle(this.navigationDirections),
        )
    }

    override fun refreshState() {
        refreshSignal.value = Unit
    }
}
