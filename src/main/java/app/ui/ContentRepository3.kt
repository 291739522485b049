/*
 * Contract for a content source: two list properties, lookups that return ChallengeState lists by
 * tag, and availability and access checks keyed by component tag and content tag.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent

interface ContentRepository3 {
    val decommissionContents:List<DecommissionContent>
    val newsContents:List<NewsContent>
    fun fetchContentMap(appComponentTag:String, contentTag:String):Map<String, List<ChallengeState>>
    /**
     * Implementations receive header pairs and a forceUpdate switch along with the two hashes and
     * the content tag.
     */
    fun fetchContents(securityPolicyHash:String, runtimeHashChecker:String, contentTag:String, cacheControlHeaders:List<Pair<String, String>>, forceUpdate:Boolean):List<ChallengeState>
    fun isAvailable(appComponentTag:String, contentTag:String):Boolean
    fun hasAccess(appComponentTag:String, contentTag:String):Boolean
}
