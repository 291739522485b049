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

	private val labelPair: Pair<String, String> = resolveTextPair("", "")

	private val mutableState = MutableStateFlow(
			TransactionEntry(
					resolveText("", ""),
					NoticeBanner3(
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
			val single: Single<Boolean> = availabilityChecker.checkAvailability(data.identifier)
			val mapper: (Boolean) -> NavDirections = PostLoginNavigationMapper(data)
			addDisposable(single.map(mapper).subscribeTo(navigation))
			return
		}
		navigation.send(PostLoginDirections.next(false))
	}
}
