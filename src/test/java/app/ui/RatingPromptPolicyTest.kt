package app.ui

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import io.reactivex.subjects.BehaviorSubject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** In-app rating: the prompt is due once both stored times lie beyond their day windows. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptPolicyTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rating", Context.MODE_PRIVATE)

    private fun policy(cmsDays: String?) = RatingPromptPolicy(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents = emptyList<DecommissionContent>()
                override val newsContents = emptyList<NewsContent>()
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
                override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                    listOfNotNull(cmsDays?.let { ChallengeState(null, 0, it, emptyList()) })
                override fun isAvailable(appComponentTag: String, contentTag: String) = true
                override fun hasAccess(appComponentTag: String, contentTag: String) = true
            }
        },
        preferences,
        object : Dispatcher6 {
            override fun isReady8() = true
        },
        object : Dispatchable {
            override fun dispatch(code: Int, vararg args: Any?): Any? = null
            override fun isEnabled() = true
        },
    )

    @After
    fun tearDown() = stopKoin()

    private fun storeDaysAgo(days: Long) {
        val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)
        preferences.edit().putLong(ItemModel.ACTIVITY.name, time).putLong(ItemModel.CONFIG.name, time).commit()
    }

    @Test
    fun dueAfterTheDefaultWindowsOnly() {
        storeDaysAgo(100)
        assertFalse(policy(null).isAvailable()) // 20 days passed, 360 not yet
        storeDaysAgo(361)
        assertTrue(policy(null).isAvailable())
    }

    @Test
    fun cmsValueReplacesTheWindows() {
        storeDaysAgo(6)
        assertTrue(policy("5").isAvailable())
        assertFalse(policy("7").isAvailable())
    }

    /**
     * The policy as the app's modules make it (KoinModules7): its configuration is the CMS switch, its start-count check
     * LimitChecker. The count's store is asked for under a hidden qualifier (its key holds a String store): a count
     * stands in there, and the CMS stands in. Due with no stored times; once the feedback screen stores one, not due.
     */
    @Test
    fun appModulesAnswerWhetherThePromptIsDue() {
        val cms = EmptyCms()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<ObservableState<Int>>(named("")) { object : ObservableState<Int> {
                override fun getSubject(): BehaviorSubject<Int> = BehaviorSubject.createDefault(1)
                override fun isActive() = true
                override fun clear() {}
                override fun get() = 1
                override fun set(value: Int) {} } }
        })
        val prompt = GlobalContext.get().get<AvailabilityCheck>()
        assertTrue(prompt.isAvailable())
        GlobalContext.get().get<StateListener>().onItemChanged(ItemModel.CONFIG)
        assertFalse(prompt.isAvailable())
    }
}
