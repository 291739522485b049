package de.garmerex.phototan.activationcomplete.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ActivationCompleteFragmentArgs
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
import app.ui.ProviderScopeKey
import app.ui.R
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Activation complete (view model from the app's module list): the done button checks the login number's activation
// in the account store and goes on to the login screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationCompleteFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    // The check runs on the io scheduler as in the app (LocaleRepository), so its answer comes from that thread.
    @Test
    fun doneGoesOnToLoginWhenTheCheckAnswersOnTheIoThread() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        val provider = object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, "Activated", emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        }
        // The account store stands in: the app's (AccountSyncRepository) keeps its accounts under a hidden key.
        val checked = mutableListOf<String>()
        val accounts = object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
            override fun deleteAll() = Completable.complete()
            override fun deleteById(id: String) = Completable.complete()
            override fun save(account: OneSpanAccount) = Completable.complete()
            override fun findByName(name: String) = Maybe.fromCallable { checked += name; OneSpanAccount(loginNumber = name) }
            override fun loadAll() = Single.just(emptyList<OneSpanAccount>())
            override fun delete(account: OneSpanAccount) = Completable.complete()
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
            single<OneSpanAccountRepository> { accounts }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.ActivationCompleteFragment)
        }
        val fragment = ActivationCompleteFragment().apply {
            arguments = ActivationCompleteFragmentArgs(ProviderScopeKey(PostLoginData("12345678"))).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        compose.onNode(hasClickAction()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        repeat(50) {
            if (nav.currentDestination?.id != R.id.LoginFragment && errors.isEmpty()) Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("12345678"), checked)
        assertEquals(emptyList<String>(), errors.map { it.toString() })
        assertEquals(R.id.LoginFragment, nav.currentDestination?.id)
    }
}
