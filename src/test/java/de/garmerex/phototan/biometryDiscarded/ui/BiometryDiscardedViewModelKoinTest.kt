package de.garmerex.phototan.biometryDiscarded.ui

import android.app.Application
import app.ui.AccountRepository2
import app.ui.AnalyticsEvent
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.FeatureModuleAgent
import app.ui.FragmentParams
import app.ui.NavGraphDirections
import app.ui.ObservableState
import app.ui.PhotoTanErrorMapper
import app.ui.PhotoTanLoginViewModel2
import app.ui.PhotoTanPurpose
import app.ui.PurposeType
import app.ui.UiCallbacks
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The biometry-discarded screen's view model comes from its first-commit definition (BiometryDiscardedModuleFactory)
// as FeatureModuleAgent registers it; its three flag stores share the hidden qualifier named(""). Done turns the
// biometric login flag off; with biometrics then off, LoginDirectionsLambda2 leads to the login with the account.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryDiscardedViewModelKoinTest {

    @After
    fun tearDown() {
        // Removes this test's Koin context so other tests can start their own.
        stopKoin()
    }

    @Test
    fun doneTurnsBiometryOffAndLeadsToLogin() {
        // A BehaviorSubject starting at true holds the flag. set and clear push new values and get
        // reads the latest one, so flag.get() shows the last write made through any holder of this
        // object.
        val flag = object : ObservableState<Boolean> {
            val values = BehaviorSubject.createDefault(true)
            override fun getSubject() = values
            // Active only while the current value is true; after clear or set(false) this reads
            // false.
            override fun isActive() = values.value == true
            override fun clear() = values.onNext(false)
            override fun get() = values.value!!
            override fun set(value: Boolean) = values.onNext(value)
        }
        // Gives empty lists and false for every query, so no CMS text reaches the view model.
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = false
            override fun hasAccess(appComponentTag: String, contentTag: String) = false
        }
        startKoin {
            modules(module {
                FeatureModuleAgent.declareFeatureModules(this)
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                    override fun get(vararg extraArgs: Any): ContentRepository3 = cms
                } }
                // Both methods throw, so any error mapping during the flow fails the test.
                factory<PhotoTanErrorMapper> { object : PhotoTanErrorMapper {
                    override fun mapError(name: String) = error(name)
                    override fun mapOrDefault(text: String) = error(text)
                } }
                // As a single, this flag object is handed to every injection under the qualifier,
                // so the test observes what the view model writes.
                single<ObservableState<Boolean>>(named("")) { flag }
                single<AccountRepository2> { object : AccountRepository2 {
                    /**
                     * Resolves at once with no accounts.
                     */
                    override fun loadAccounts() = Single.just(emptyList<OneSpanAccount>())
                } }
                // Every callback is a no-op. createRoute only wraps the route and params in an
                // AnalyticsEvent, so navigation is read back from the view model, not from these
                // callbacks.
                single<UiCallbacks> { object : UiCallbacks {
                    override fun onDismiss() {}
                    override fun onEvent() {}
                    override fun navigate(route: AnalyticsEvent, params: Map<String, Any?>, isDialog: Boolean) {}
                    override fun createRoute(route: String, isDialog: Boolean, params: Map<String, Any?>) = AnalyticsEvent(route, params)
                } }
            })
        }
        // The FragmentParams parameter carries an account with login number "4711" into the view
        // model's definition.
        val viewModel = KoinPlatform.getKoin().get<PhotoTanLoginViewModel2> {
            parametersOf(FragmentParams(OneSpanAccount(loginNumber = "4711")))
        }
        assertEquals("", viewModel.stateFlow().value?.doneButtonText)

        // Called on the view model directly; no fragment or view exists in this test.
        viewModel.onButtonClicked()
        assertEquals(false, flag.get())
        // The expected directions are built from the same login number "4711" with a LOGIN
        // purpose, so this check depends on the directions type comparing by value.
        assertEquals(NavGraphDirections.actionPostLoginPurpose(PostLoginData("4711"), PhotoTanPurpose(PurposeType.LOGIN)),
            viewModel.navigationDirections.value?.value)
    }
}
