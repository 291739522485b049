package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivationPolicyTest {
    private fun flag(value: Boolean) = object : ObservableState<Boolean> {
        override fun getSubject() = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: Boolean) {}
    }

    private fun session(ready: Boolean) = object : ChallengeDispatcher {
        override fun isReady4() = ready
        override fun dispatch(id: Int, vararg args: Any?): Any? = null
    }

    /** RootScopeModuleLambda's StatefulDispatcher: ready with a session, not while suppressed or without one. */
    @Test
    fun readyOnlyWithSessionAndNotSuppressed() {
        assertTrue(ActivationPolicy(flag(false), session(true), DecodedLabels.instance).isReady)
        assertFalse(ActivationPolicy(flag(true), session(true), DecodedLabels.instance).isReady)
        assertFalse(ActivationPolicy(flag(false), session(false), DecodedLabels.instance).isReady)
    }

    /** RootScopeModuleLambda's Dispatcher (the marketing screen's gate) answers with the CMS switch. */
    @Test
    fun dispatcherFromTheModulesAsksTheCmsSwitch() {
        // Singles live in the shared module objects and outlive a koinApplication (AppStartTest's CMS switch is on): drop them
        koinApplication(createEagerInstances = false) { modules(KoinModules6.modules) }.close()
        var available = false
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = available
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            })
        }.koin
        assertFalse(koin.get<Dispatcher>().isReady5)
        available = true
        assertEquals(true, koin.get<Dispatcher>().isReady5)
    }
}
