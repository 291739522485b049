package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

/** The CMS as the tests stand it in (the app's own stops on the HTTP client's hidden qualifier): no contents; every component available, or none. */
open class EmptyCms(private val available: Boolean = true) : ContentRepository3 {
    override val decommissionContents = emptyList<DecommissionContent>()
    override val newsContents = emptyList<NewsContent>()
    override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
    override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
        cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
    override fun isAvailable(appComponentTag: String, contentTag: String) = available
    override fun hasAccess(appComponentTag: String, contentTag: String) = available
}
