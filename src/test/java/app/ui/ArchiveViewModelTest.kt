package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Legal details: the screen shows the CMS text of the key its link passed. */
@RunWith(RobolectricTestRunner::class)
class ArchiveViewModelTest {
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
    fun showsTheCmsTextOfTheLinkedKey() {
        // The section is a hidden literal (""); an unknown stored language reads as FALLBACK.
        val imprint = ChallengeState(null, 0, "Imprint text", emptyList())
        val texts = NewsEntries(mapOf("fallback" to mapOf("imprint" to listOf(imprint))))
        val cms = NewsContentRepository(gateway, mapOf(ContentKey.newsKey to texts), LocaleResolver(storedLanguage))
        val viewModel = ArchiveViewModel(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms
            },
            object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            ParametersService.fromBundle(LoginDirections.factory.directionsFor("imprint").arguments)
        )

        assertEquals(listOf("Imprint text"), viewModel.observeState().value.content.map { it.text })
    }
}
