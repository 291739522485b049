package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The login info sheet's view model: the button label and the banner text are CMS texts (their keys are hidden), the
// loading state is the base's busy state and the sheet opens expanded. Its one button
// is the interface's refresh() (the compiled reference UnitFunctionReference), the base's refresh signal.
class LoginInfoViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), IntroViewModelContract {

    override val loadingState: LiveData<Boolean> get() = busy

    override val screenState: StateFlow<TypeKey> =
        MutableStateFlow(TypeKey(resolveText("", ""), NoticeBanner(resolveText("", "")))).asStateFlow()

    private val expandSheet = MutableLiveData(true)

    override fun expandSheetEvent(): LiveData<Boolean> = expandSheet
}
