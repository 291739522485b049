package app.ui

import android.app.Application
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guide's view model from the app's modules: its confirm goes, through PurposeNavigator2, to the guide destination. */
@RunWith(RobolectricTestRunner::class)
class ActivationGuideKoinTest {
    private class Recorder : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    private val cms = object : ContentRepository3 {
        override val decommissionContents = emptyList<DecommissionContent>()
        override val newsContents = emptyList<NewsContent>()
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
        override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
        override fun isAvailable(appComponentTag: String, contentTag: String) = true
        override fun hasAccess(appComponentTag: String, contentTag: String) = true
    }

    @Test
    fun confirmGoesToTheGuideWithItsArguments() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(app)
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            })
        }.koin
        val viewModel = koin.get<PhotoTanViewModel> { parametersOf(GuideNavArgs("letter", true)) }

        viewModel.onConfirm()
        shadowOf(Looper.getMainLooper()).idle()
        val directions = viewModel.navigationDirections.value!!.value!!

        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(directions)
        }
        assertEquals(R.id.secondDigitalActivationGuideFragment, nav.currentDestination?.id)
        assertEquals(GuideNavArgs("letter", true), GuideNavArgs.fromBundle(directions.arguments))
    }
}
