package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

class CmsRepository(private val cmsProvider: Provider<ContentRepository3>) {
    companion object {
        @JvmStatic
        fun fetchEntries(cms: CmsRepository, contentType: String): List<*> {
            val repo = cms.cmsProvider.get()
            val seed = SeedProvider.getSeed()
            val mask = 0x5aa707b0 xor 0xd5dddd88.toInt()
            val seed1 = SeedSource.getSeed()
            val key = (SeedState.getStateKey() xor (seed1 xor 0x42fbf1d5)).toShort()
            val key1 = (SeedState.getStateKey() xor (0x1834de26 xor 0x18349d8d)).toShort()
            return ContentRepositoryDefaults.request(repo, TextDecoder.decode("", key, key1), contentType, null, null, false,
                seed xor mask, null)
        }
    }
}
