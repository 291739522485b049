package obbezo

import app.ui.BaseViewModel
import app.ui.ContentRepository3
import app.ui.PhotoTanErrorMapper
import de.garmerex.phototan.infrastructure.common.provider.Provider

/**
 * View model of the biometry activation screen: the page's address is the CMS text under the fragment's (hidden)
 * section and key; the page's navigation comes through navigationDirections.
 */
class BiometryActivationViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper) {

    fun buildUrl(section: String, key: String): String = resolveText(section, key)
}
