package app.ui

import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of ActivationIdAliasErrorFragment: the way back to the dashboard. */
class ActivationIdAliasErrorViewModel(
    private val args: ActivationIdAliasErrorFragmentArgs,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), NotificationsActions {

    override val tanState = MutableStateFlow(StyledText(args.headline, NoticeBanner(args.headline)))

    override val currentTag: String = ""

    override fun reset() {}

    fun toDashboard() {
        navigationDirections.postData(ActionOnlyNavDirections(ActionIds.toMain))
    }
}
