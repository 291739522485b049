package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model that KoinModuleConfigurer registers and ActivationFactory builds: the CMS provider, the error
 * mapper and the screen's activation arguments.
 */
class ConfirmViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    @JvmField val activationParams: ActivationParams,
) : BaseViewModel(provider, errorMapper) {

    /** Confirms the second activation: moves on to the activation image of the same token (the confirm screen's button). */
    fun confirm() = navigationDirections.postData(object : NavDirections {
        override val actionId = R.id.DigitalSecondActivationImageFragment
        override val arguments = activationParams.toBundle()
    })
}
