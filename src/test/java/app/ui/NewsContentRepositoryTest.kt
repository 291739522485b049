package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CMS texts the screens read: stored texts get their replacements; a missing text is absent (the key fallback
 * is suppressed by a check on a hidden literal). */
@RunWith(RobolectricTestRunner::class)
class NewsContentRepositoryTest {
    private val storedLanguage = object : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.create()
        override fun isActive() = true
        override fun clear() {}
        override fun get() = "xx"
        override fun set(value: String) {}
    }
    private val gateway = object : NewsRepository {
        override fun getNewsContents(): List<NewsContent> = emptyList()
        override fun dispatch(methodId: Int, vararg args: Any?): Any? = null
        override fun fetchContentMap(): Single<Map<ContentKey, PinResetMarker>> = Single.never()
        override fun fetchLocalizedContentMap(): Single<Map<ContentKey, PinResetMarker>> = Single.never()
    }

    @Test
    fun storedTextsGetReplacementsAndMissingOnesAreAbsent() {
        // An unknown stored language reads as FALLBACK; the section/language separator is a hidden literal ("").
        val texts = NewsEntries(mapOf("loginfallback" to mapOf("greeting" to listOf(ChallengeState(null, 0, "Hello NAME", emptyList())))))
        val cms = NewsContentRepository(gateway, mapOf(ContentKey.newsKey to texts), LocaleResolver(storedLanguage))

        assertEquals("Hello Ann", cms.fetchContents("login", "Greeting", "", listOf("NAME" to "Ann"), false).single().text)
        assertEquals("Hello NAME", cms.fetchContents("login", "greeting", "", emptyList(), false).single().text)
        assertFalse(cms.hasAccess("login", "missing"))
    }
}
