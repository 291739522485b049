package app.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The app-to-app availability check (KoinModules7's ServiceFactory22) and the accessibility check (ContextFactory3). */
@RunWith(RobolectricTestRunner::class)
class AvailabilityAndAccessibilityChecksTest {
    private var cmsOn = true

    private val koin = koinApplication(createEagerInstances = false) {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = object : ContentRepository3 {
                override val decommissionContents = emptyList<DecommissionContent>()
                override val newsContents = emptyList<NewsContent>()
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
                override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
                override fun isAvailable(appComponentTag: String, contentTag: String) = cmsOn
                override fun hasAccess(appComponentTag: String, contentTag: String) = true
            } } }
            // Koin keeps a single's instance in the module's shared factory: a fresh gate for this test's CMS switch
            single { ProviderGate(get()) }
        })
    }.koin

    /** Available only while the CMS switch is on and the flag is off; through Koin the flag's hidden qualifier holds a text store. */
    @Test
    fun appToAppIsAvailableWithTheSwitchOnAndTheFlagOff() {
        assertTrue(koin.get<AvailabilityChecker2>() is AvailabilityChecker4)
        fun available(flag: Boolean) = AvailabilityChecker4(koin.get(), object : ObservableState<Boolean> {
            override fun getSubject() = BehaviorSubject.createDefault(flag)
            override fun isActive() = true
            override fun clear() = Unit
            override fun get() = flag
            override fun set(value: Boolean) = Unit
        }).isAvailable().blockingGet()
        assertEquals(true, available(false))
        assertEquals(false, available(true))
        cmsOn = false
        assertEquals(false, available(false))
    }

    /** The accessibility check names the enabled accessibility services, none while accessibility is off. */
    @Test
    fun accessibilityCheckNamesTheEnabledServices() {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(AccessibilityManager::class.java)
        val info = AccessibilityServiceInfo()
        ReflectionHelpers.setField(info, "mResolveInfo", ResolveInfo().apply { serviceInfo = ServiceInfo().apply { name = "com.example.ScreenReader" } })
        shadowOf(manager).setEnabledAccessibilityServiceList(listOf(info))
        assertEquals("", koin.get<AccessibilityStateChecker>().target())
        shadowOf(manager).setEnabled(true)
        assertEquals("com.example.ScreenReader", koin.get<AccessibilityStateChecker>().target())
    }
}
