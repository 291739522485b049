package obbezo

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.NamedTarget
import app.ui.NoticeBanner
import app.ui.PhotoTanErrorMapper
import app.ui.R
import app.ui.ViewStateCallbacks
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pinreset.newpin.ui.NewPinFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the PIN reset's biometric step: once the biometric prompt succeeds it leads on to the new-PIN step,
 * which hands the checked personal data to AuthService.updatePin where the forgotten PIN would go. Texts come from
 * hidden CMS keys.
 */
class BiometricAuthenticationViewModel(
    private val args: BiometricAuthenticationFragmentArgs,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ViewStateCallbacks {

    val uiState: StateFlow<NamedTarget> =
        MutableStateFlow(NamedTarget(resolveText("", ""), NoticeBanner(resolveText("", ""), resolveText("", ""))))

    val isLoading: LiveData<Boolean> = busy

    /** After a permanent lockout the next prompt also offers the device credential. */
    var allowCredential = false
        private set

    fun onNavigated() = navigationDirections.complete()

    /** The biometric prompt succeeded. */
    override fun onClear() = navigationDirections.postData(object : NavDirections {
        override val actionId = R.id.NewPinFragment
        override val arguments = bundleOf(NewPinFragment.ARG_OLD_PIN to args.personalData)
    })

    override fun onToggle(enabled: Boolean) {
        allowCredential = enabled
    }

    override fun onRetry() {}

    override fun onStep(offset: Int) {}
}
