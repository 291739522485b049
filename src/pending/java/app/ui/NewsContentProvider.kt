/*
 * Supplies the news entry to show by fetching all news contents from the provider and letting
 * NewsContentMatcher pick one, using app and OS version lambdas, a show-count lambda, the
 * DeviceInfo release value, the retry count and the config.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider

class NewsContentProvider(
    @JvmField val newsProvider: Provider<ContentRepository3>,
    @JvmField val options: ContentStateOptions,
    @JvmField val locale: DeviceInfo,
    @JvmField val retryCount: StateHolderInt<Int>,
    @JvmField val config: ObservableConfig
) : NewsContentSource {
    override fun getNewsContent(): NewsContent = execute(647492) as NewsContent
    override fun call(methodId: Int, vararg args: Any?): Any? = execute(methodId, *args)

    // Selects the member to run from the id, reduced by the runtime key
    private fun execute(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // The provider is queried on every call, so each lookup sees the repository's current
            // list; the retry count is likewise read at call time.
            8238 -> NewsContentMatcher.findMatchingEntry(newsProvider.get().getNewsContents(), AppVersionGetter, OsVersionLambda, NewsShowCountLambda, StringCipher.decode("", ((0x1b060802 xor 0x1b0618c7) xor KeySeedSource.getSeedInt()).toShort()), locale.getRelease(), retryCount.get(), config)
            else -> null
        }
    }
}
