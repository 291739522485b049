package de.garmerex.phototan.lock.ui

import io.reactivex.Maybe
import io.reactivex.Completable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import app.ui.Recorder
import app.ui.OneSpanAccountRepository
import org.koin.core.module.Module
import org.koin.core.context.loadKoinModules
import app.ui.KoinModules6
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.ObservableState
import app.ui.R
import app.ui.UnlockLambda
import core.ProtectedDestination
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The lock screen that a protected destination opens from the container activity: its button shows the CMS text;
// unlocking an unauthorised activity opens the biometric prompt, whose success authorises it, and the button
// leaves it; its close step checks the availability (available: on to the main screen); back ends the activity.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavHostController

    @After
    fun tearDown() {
        stopKoin()
    }

    private class Pref<T : Any>(private var value: T) : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) { this.value = value }
    }

    // The view model and its availability check from the app's module list, as the program joins them; the CMS and
    // what stops on a hidden name stand in
    private fun startApp(vararg extra: Module) {
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                listOf(ChallengeState(null, 0, "Entsperren", emptyList()))
            override fun isAvailable(appComponentTag: String, contentTag: String) = true
            override fun hasAccess(appComponentTag: String, contentTag: String) = true
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        } + extra)
    }

    private fun open(vararg extra: Module): LockFragment {
        startApp(*extra)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.LockFragment)
        }
        val fragment = LockFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun protectedDestinationOpensTheLockWhoseUnlockAuthorisesAndWhoseButtonLeaves() {
        // The container's migration flag is asked for under a hidden qualifier (it collides with the language preference)
        startApp(module { single<ObservableState<Boolean>>(named("")) { Pref(true) } })
        val container = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = container.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment

        container.navigateTo(Pair(ProtectedDestination(R.id.LockFragment), false))
        shadowOf(Looper.getMainLooper()).idle()
        val lock = host.childFragmentManager.primaryNavigationFragment as LockFragment

        UnlockLambda(lock)(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null)
        assertFalse(container.isAuthorized)

        lock.viewModel.onClear()
        assertTrue(container.isAuthorized)

        compose.onNode(hasClickAction() and hasText("Entsperren")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.SplashFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theLockWaitsAndItsCloseStepLeadsToTheMainScreen() {
        // An activated account stored: the account store's key is hidden (AccountSyncRepository), so the store stands in
        val lock = open(module { single<OneSpanAccountRepository> { object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
            override fun deleteAll() = Completable.complete()
            override fun deleteById(id: String) = Completable.complete()
            override fun save(account: OneSpanAccount) = Completable.complete()
            override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
            override fun loadAll() = Single.just(listOf(OneSpanAccount(loginNumber = "4711")))
            override fun delete(account: OneSpanAccount) = Completable.complete()
        } } })
        // Opening checks nothing: the lock stays until its close step (refreshLock, the close button's call)
        assertEquals(R.id.LockFragment, nav.currentDestination?.id)

        lock.viewModel.refreshLock()
        // The check answers off the main thread: wait a bounded time for its directions
        repeat(300) { if (nav.currentDestination?.id != R.id.MainFragment) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(R.id.MainFragment, nav.currentDestination?.id)
    }

    @Test
    fun backEndsTheActivity() {
        open()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
