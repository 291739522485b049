package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

class CmsRepository(private val cmsProvider: Provider<ContentRepository3>) {
    /** The CMS contents of [contentId] in [cmsFile]. */
    fun fetchContents(cmsFile: String, contentId: String): List<ChallengeState> =
        cmsProvider.get().fetchContents(cmsFile, contentId, "", emptyList(), false)

    companion object {
        @JvmStatic
        fun fetchEntries(cms: CmsRepository, contentType: String): List<*> {
            val repo = cms.cmsProvider.get()
            val seed1 = SeedSource.getSeed()
            val key = (SeedState.getStateKey() xor (seed1 xor 0x42fbf1d5)).toShort()
            val key1 = (SeedState.getStateKey() xor (0x1834de26 xor 0x18349d8d)).toShort()
            // The defaults of the content tag and the cache headers are the ones BaseViewModel passes ("" and none).
            return repo.fetchContents(TextDecoder.decode("", key, key1), contentType, "", emptyList(), false)
        }
    }
}
