package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model that KoinModuleConfigurer registers and ActivationFactory builds (written from those two callers):
 * the CMS provider, the error mapper and the screen's activation arguments.
 */
class ConfirmViewModel(
    provider: Provider<ContentRepository3>,
    errorHandling: PhotoTanErrorMapper,
    @JvmField val activationParams: ActivationParams,
) : BaseViewModel(provider, errorHandling)
