/*
 * Builds SecondDigitalActivationViewModel over an in-memory CMS, in which NewsContentRepository
 * holds one text entry, and checks the UI state and the navigation it publishes. The io and
 * main-thread schedulers are replaced with trampoline, so loading runs on the test thread and
 * uiState is filled before the asserts. resetSchedulers restores both plugin sets so the swap does
 * not leak into other tests.
 */
package app.ui

import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7 (second digital activation): the screen's texts come from the CMS, "next" leads to the next step. */
@RunWith(RobolectricTestRunner::class)
class SecondDigitalActivationViewModelTest {
    /**
     * The stored language "xx" matches no entry; the state is active and ignores writes.
     */
    private val storedLanguage = object : ObservableState<String> {
        override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.create()
        override fun isActive() = true
        override fun clear() {}
        override fun get() = "xx"
        override fun set(value: String) {}
    }
    /**
     * The remote content maps never emit (Single.never) and the news list is empty, so no text can
     * arrive from this gateway.
     */
    private val gateway = object : NewsRepository {
        override fun getNewsContents(): List<NewsContent> = emptyList()
        override fun dispatch(methodId: Int, vararg args: Any?): Any? = null
        override fun fetchContentMap(): Single<Map<ContentKey, PinResetMarker>> = Single.never()
        override fun fetchLocalizedContentMap(): Single<Map<ContentKey, PinResetMarker>> = Single.never()
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun showsCmsTextsAndNavigatesToTheNextStep() {
        // Set before construction, because uiState is read right after the constructor with
        // nothing else to trigger loading.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Section and key are hidden literals (""); an unknown stored language reads as FALLBACK.
        val texts = NewsEntries(mapOf("fallback" to mapOf("" to listOf(ChallengeState(null, 0, "Activate a second device", emptyList())))))
        val cms = NewsContentRepository(gateway, mapOf(ContentKey.newsKey to texts), LocaleResolver(storedLanguage))
        val viewModel = SecondDigitalActivationViewModel(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms
            },
            object : PhotoTanErrorMapper {
                // error() throws IllegalStateException, so any error the view model maps fails the
                // test instead of being shown.
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            },
            ContentLoader()
        )

        // The one CMS text fills both the screen name and the header.
        assertEquals("Activate a second device", viewModel.uiState.value.name)
        assertEquals("Activate a second device", viewModel.uiState.value.header.header)
        // The step pattern is a hidden literal: no CMS key forms a step, so the list stays empty.
        assertEquals(emptyList<ArticleSection>(), viewModel.uiState.value.items)

        // navigateNext publishes a wrapper on navigationDirections; the assert reads its inner
        // value.
        viewModel.navigateNext()

        assertEquals(ActivationNextDirections(false), viewModel.navigationDirections.value?.value)
    }
}
