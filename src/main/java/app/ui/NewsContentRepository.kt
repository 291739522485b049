package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import java.util.Locale

/**
 * [ContentRepository] that reads news from a [NewsRepository] and texts and decommission
 * contents from the keyed [ContentEntry] buckets.
 */
class NewsContentRepository(
    private val source: NewsRepository,
    private val entries: Map<ContentKey, PinResetMarker>,
    private val settings: LocaleResolver
) : ContentRepository3 {

    override fun fetchContents(
        section: String,
        key: String,
        language: String,
        replacements: List<Pair<String, String>>,
        skipFallback: Boolean
    ): List<ChallengeState> {
        if (key == null) {
            return emptyList()
        }
        val languageCode = languageCode(language)
        val sectionKey = section + "" + languageCode
        val texts = (entries[ContentKey.newsKey] as? NewsEntries)?.entries
            ?.get(sectionKey.lowercase(Locale.ROOT))
            ?.get(key.lowercase(Locale.ROOT))

        // Without a stored text the lookup key itself is shown, unless this is suppressed
        var fallbackText: String? = sectionKey + "" + key
        if ("".lowercase(Locale.ROOT).contains("") || skipFallback) {
            fallbackText = null
        }
        val fallback = listOf(
            ChallengeState(NewsType.MAKE_NEWS, ContentDefaults.itemIconId, fallbackText ?: "", emptyList())
        )
        var items = fallback
        if (!texts.isNullOrEmpty()) {
            items = try {
                @Suppress("UNCHECKED_CAST")
                texts as List<ChallengeState>
            } catch (e: Exception) {
                fallback
            }
        }

        // Work on copies so the replacements do not change the stored entries
        val result = ArrayList<ChallengeState>()
        for (item in items) {
            result.add(item.copy())
        }
        for (item in result) {
            for (pair in replacements) {
                item.text = item.text?.replace(pair.first, pair.second)
            }
        }
        return result
    }

    override fun fetchContentMap(section: String, language: String): Map<String, List<ChallengeState>> {
        val languageCode = languageCode(language)
        val sectionKey = section + "" + languageCode
        val texts = (entries[ContentKey.newsKey] as? NewsEntries)?.entries
            ?.get(sectionKey.lowercase(Locale.ROOT))
            ?: emptyMap()
        return try {
            @Suppress("UNCHECKED_CAST")
            texts as Map<String, List<ChallengeState>>
        } catch (e: Exception) {
            emptyMap()
        }
    }

    override val decommissionContents: List<DecommissionContent>
        get() = (entries[ContentKey.decommissionKey] as? DecommissionEntries)?.entries ?: emptyList()

    override val newsContents: List<NewsContent>
        get() = source.getNewsContents()

    override fun hasAccess(section: String, key: String): Boolean {
        val text = fetchContents(section, key, "", emptyList(), false).firstOrNull()?.text ?: ""
        // A text counts only if it is not a placeholder value and not just the lookup key
        return !blankTexts.contains(text.lowercase(Locale.ROOT)) && !text.contains(section)
    }

    override fun isAvailable(section: String, key: String): Boolean {
        return hasAccess(section, key)
    }

    private fun languageCode(language: String?): String {
        return settings.parse(language).name.lowercase(Locale.ROOT)
    }

    companion object {
        /** Lower-case texts that are treated as missing content. */
        val blankTexts: List<String> = listOf("", "", "")
    }
}
