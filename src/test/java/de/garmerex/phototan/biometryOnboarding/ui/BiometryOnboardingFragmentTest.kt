package de.garmerex.phototan.biometryOnboarding.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ui.AsyncActionApi
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.FragmentParams
import app.ui.KoinConstants
import app.ui.OneSpanAccountService
import app.ui.PhotoTanModule
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The biometrics onboarding screen: its view model comes from the built modules with the account handed over by
// navigation; the approval switch saves the choice for the account's login number and shows it as on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryOnboardingFragmentTest {

    @After
    fun tearDown() {
        // Stops Koin so the next test's startKoin does not clash with this context.
        stopKoin()
    }

    @Test
    fun approvalSwitchSavesChoiceForAccount() {
        // Returns empty content and false for every query, so the screen shows no CMS text.
        val cms = object : ContentRepository3 {
            override val decommissionContents = emptyList<DecommissionContent>()
            override val newsContents = emptyList<NewsContent>()
            override fun fetchContentMap(appComponentTag: String, contentTag: String) = emptyMap<String, List<ChallengeState>>()
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = emptyList<ChallengeState>()
            override fun isAvailable(appComponentTag: String, contentTag: String) = false
            override fun hasAccess(appComponentTag: String, contentTag: String) = false
        }
        // Collects the pair of account id and confirmed flag from each confirmTransaction call, in
        // order.
        val saved = mutableListOf<Pair<String, Boolean>>()
        // The CMS provider, the account service (registered nowhere) and the approval API (no server) stand in.
        startKoin {
            modules(PhotoTanModule.photoTanModule, KoinConstants.koinModule, module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                    override fun get(vararg extraArgs: Any): ContentRepository3 = cms
                } }
                single<OneSpanAccountService> { object : OneSpanAccountService {
                    /**
                     * Completes at once without touching any account.
                     */
                    override fun unlinkAccount(account: OneSpanAccount) = Completable.complete()
                } }
                single<AsyncActionApi> { object : AsyncActionApi {
                    /**
                     * Any other dispatched action yields null.
                     */
                    override fun dispatch(id: Int, vararg args: Any?): Any? = null
                    /**
                     * Records the call before returning an already-completed Completable, so saved
                     * is filled as soon as the call is made, whether or not anything subscribes.
                     */
                    override fun confirmTransaction(accountId: String, confirmed: Boolean): Completable {
                        saved += accountId to confirmed
                        return Completable.complete()
                    }
                } }
            })
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BiometryOnboardingFragment().apply {
            // The account has login number "4711" and asks for biometric setup; FragmentParams
            // turns it into the arguments bundle.
            arguments = FragmentParams(OneSpanAccount(loginNumber = "4711", shouldAskBiometricSetup = true)).toBundle()
        }
        // commitNow runs the fragment's creation synchronously, so its view model can be read on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        assertEquals(true, viewModel.uiState.value.enabled)
        // Before any choice the state is enabled but not verbose.
        assertEquals(false, viewModel.uiState.value.verbose)

        // Approves through the view model's own setter, as the switch would, passing its title as
        // the label.
        viewModel.setStatus(viewModel.title, true)

        // Exactly one confirmation was sent, with the login number "4711" as the account id and
        // true as the choice.
        assertEquals(listOf("4711" to true), saved)
        // After approval the state turns verbose.
        assertEquals(true, viewModel.uiState.value.verbose)
    }
}
