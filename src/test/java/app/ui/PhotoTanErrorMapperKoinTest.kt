package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * PhotoTanViewModel8 (PhotoTanModules) resolves from the built modules with its error mapper from ModuleSource
 * (KoinConstants); the CMS provider stands in: the built one (CmsProviderFactory) gets its NewsRepository from
 * ServiceFactory21, whose HTTP client provider has a hidden qualifier, and named("") is Koin's unqualified key, so
 * that lookup finds the CMS provider itself and recurses (StackOverflowError).
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTanErrorMapperKoinTest {
    private val texts = mapOf("E1" to listOf("Locked", "Try later"), "" to listOf("Failed", "Retry"))

    private val cms = object : ContentRepository3 {
        override val decommissionContents = emptyList<DecommissionContent>()
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
            (texts[runtimeHashChecker] ?: listOf("")).map { ChallengeState(null, 0, it, emptyList()) }
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }

    @After
    fun stop() = stopKoin()

    private fun shownFor(message: String): List<String> {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(PhotoTanModules.appModule, KoinConstants.koinModule,
                module { single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } } })
        }
        val shown = mutableListOf<String>()
        get<PhotoTanViewModel8>(PhotoTanViewModel8::class.java).handleError(Exception(message), { shown += it }, { shown += it })
        return shown
    }

    @Test
    fun knownErrorNameShowsItsCmsTexts() = assertEquals(listOf("Try later", "Locked"), shownFor("E1"))

    @Test
    fun unknownTextShowsTheDefaultError() = assertEquals(listOf("Retry", "Failed"), shownFor("socket closed"))

    /** The push decision's callback (PushNotificationDecisionReceiver) resolves to the analytics reporter of AppModules13. */
    @Test
    fun pushDecisionCallbackResolvesToTheReporter() {
        startKoin { modules(AppModule6.module, AppModules13.koinModule) }
        assertEquals(AnalyticsEvent("decline"), get<PhotoTanErrorCallback>(PhotoTanErrorCallback::class.java).createEvent("decline"))
    }
}
