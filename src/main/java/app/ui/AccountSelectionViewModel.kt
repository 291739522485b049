package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model of the channel-based account selection: the CMS provider and the error mapper of every screen's
 * view model.
 */
class AccountSelectionViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper)
