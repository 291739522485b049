/*
 * Replaces the provider's cms with a NewsContentRepository. The repository is built from the
 * received map and the provider's gateway and locale manager, and a debug line is logged
 * afterwards.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.provider.CmsProvider
import timber.log.Timber

internal class CmsUpdateLambda(val provider: CmsProvider) : (Map<*, *>) -> Unit {

    override fun invoke(p1: Map<*, *>) {
        val cmsProvider = provider
        val cmsResult6 = NewsContentRepository.COMPANION
        val cmsProvider2 = provider
        cmsProvider.cms = NewsContentRepository(cmsProvider2.cmsGateway, p1, cmsProvider2.appLocaleManager)
        Timber.d(StringDecoder.decodeStringB("", 0))
    }
}
