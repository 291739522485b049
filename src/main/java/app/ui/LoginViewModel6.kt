/*
 * A view model for a login step that extends an OTP activation view model and publishes its screen
 * as a StateFlow of Profile. The init block stores the collaborators and builds the first Profile
 * from the base class's input, resend and result-text values. setInput keeps that Profile and the
 * canSubmit flag in step with typed text. submitInput starts a challenge with the TanGateway and
 * then chains the post-login navigation Single, while onShown subscribes to that navigation
 * directly.
 */
package app.ui

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The base class gets a repository built from args, while the TanGateway parameter is kept here
 * and used only to start challenges.
 */
class LoginViewModel6(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    args: LoginInput,
    accountLookup: AccountLookup,
    stringChecker: StringChecker2,
    repository: TanGateway,
    navigator: LoginNavigator,
    notificationManager: NotificationManagerCompat
) :
    DigitalFirstActivationOtpViewModel(
        provider,
        errorMapper,
        args.createRepository(),
        accountLookup,
        stringChecker
    ), UiStateProvider {
    private val repository: TanGateway
    private val navigator: LoginNavigator
    private val notificationManager: NotificationManagerCompat
    private val loginState: LoginState
    /**
     * Starts false and is set only in setInput. Although it is exposed through getBusyState, it
     * holds whether the typed text is non-empty.
     */
    private val canSubmit = MutableLiveData(false)
    private val summaryItems: List<Pair<String, String>>
    private val mutableUiState: MutableStateFlow<Profile>
    override val uiState: StateFlow<Profile>
    private val displayId: String
    private val purpose: Purpose
    private val postLoginData: PostLoginData

    override fun getTitle(): String {
        return displayId
    }

    override fun getBusyState(): LiveData<Boolean> {
        return canSubmit
    }

    override fun getEntries(): List<Pair<String, String>> {
        return summaryItems
    }

    override val sessionState: LoginState
        get() = loginState

    override fun setInput(sequence: CharSequence) {
        super.setInput(sequence)
        // The label is rebuilt from the base class's current resultText on every keystroke, so it
        // shows whatever result text exists at that moment.
        mutableUiState.update { current ->
            current.copy(
                summary = sequence.toString(),
                label = buildUrl("", "") + resultText.value.orEmpty()
            )
        }
        // Untrimmed check: for example, " " gives true, even though submitInput trims the value
        // before sending it.
        canSubmit.value = sequence.isNotEmpty()
    }

    override fun setEnabled(enabled: Boolean) {
        mutableUiState.update { current -> current.copy(enabled = enabled) }
    }

    override fun onShown() {
        // Navigates without starting a challenge, using the notification setting read at this
        // moment.
        subscribeSingle(navigationSingle, disposables)
    }

    override fun reset() {
        // Nothing to do on this screen.
    }

    private fun updateNumber(number: String) {
        repository.startChallenge(account.loginNumber, number.trim())
            .andThen(navigationSingle)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError({ error: Throwable ->
                reportError(
                    error,
                    R.string.login_number_error
                )
            })
            .let { source ->
                subscribeSingle(source, disposables)
            }
    }

    override fun submitInput() {
        val value = input.value
        // A null input does nothing. An empty string still reaches startChallenge.
        if (value != null) {
            // andThen delays navigation until the challenge completes, and a failure skips
            // navigation. observeOn places doOnError and the subscriber on the main thread, where
            // reportError shows login_number_error.
            repository.startChallenge(account.loginNumber, value.trim())
                .andThen(navigationSingle)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError({ error: Throwable ->
                    reportError(
                        error,
                        R.string.login_number_error
                    )
                })
                .let { source ->
                    subscribeSingle(source, disposables)
                }
        }
    }

    /**
     * A getter, so each access calls navigateAfterLogin again with the current notification
     * permission.
     */
    private val navigationSingle: Single<NavDirections>
        get() = navigator.navigateAfterLogin(
            postLoginData,
            purpose,
            notificationManager.areNotificationsEnabled()
        )

    init {
        this.repository = repository
        this.navigator = navigator
        this.notificationManager = notificationManager
        loginState = LoginState.DEFAULT
        // This must be assigned before the banner below, because getEntries returns summaryItems.
        summaryItems = listOf(Pair("", account.displayId))

        val keyPrefix = ""
        val banner = NoticeBanner(buildUrl(keyPrefix, ""), buildPayload(keyPrefix, "", getEntries()))
        val inputValue = input.value ?: ""
        val body = buildUrl(keyPrefix, "")
        val trailer = buildUrl(keyPrefix, "")
        // If the base class has no resend value yet, resend is shown as enabled.
        val resend = resendEnabled.value ?: true
        val label = buildUrl(keyPrefix, "") + (resultText.value ?: "")
        val actual = header
        mutableUiState = MutableStateFlow(
            Profile(banner, inputValue, inputType, body, trailer, resend, label, actual)
        )
        uiState = mutableUiState.asStateFlow()
        displayId = account.displayId
        purpose = args.purpose
        postLoginData = args.postLoginData
    }
}
