/*
 * A view model whose reload either checks whether the stored post-login number is available and
 * navigates by the result, or posts a snack-bar navigation when no post-login data exists. Its
 * state flow starts from a fixed entry built from empty inputs, and this class never updates it.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel5(
	contentRepo: Provider<ContentRepository3>,
	errorMapper: PhotoTanErrorMapper,
	private val loginRequest: ProviderScopeKey,
	private val availabilityChecker: AvailabilityChecker3,
) : BaseViewModel(contentRepo, errorMapper), SuccessViewModel {

	/**
	 * Resolved once at construction; its two parts become the banner's texts in the initial state.
	 */
	private val labelPair: Pair<String, String> = resolvePair("", "", emptyList())

	private val mutableState = MutableStateFlow(
			TransactionEntry(
					resolveText("", ""),
					NoticeBanner(
							labelPair.first,
							labelPair.second,
					)
			)
	)
	override val state: StateFlow<TransactionEntry> = mutableState.asStateFlow()
	override val sessionState = LoginState.INITIAL

	override fun reload() {
		val data: PostLoginData? = loginRequest.postLoginData
		if (data != null) {
			val single: Single<Boolean> = availabilityChecker.checkAvailable(data.loginNumber)
			val mapper: (Boolean) -> NavDirections = LoginDataDirectionAction(data)
			// The availability result is turned into directions by LoginDataDirectionAction, and
			// the subscription is kept through addDisposable.
			addDisposable(subscribeWithNavigation(single.map(mapper), navigationDirections))
			// The return stops the snack-bar fallback below from also being posted.
			return
		}
		// Without post-login data, no check runs and only the snack-bar action is posted.
		navigationDirections.postData(NavGraphDirections.actionSnackBar(false, null, false, false, null, null))
	}
}
