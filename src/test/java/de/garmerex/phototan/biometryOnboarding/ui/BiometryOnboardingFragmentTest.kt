package de.garmerex.phototan.biometryOnboarding.ui

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.FragmentParams
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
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

// The biometrics onboarding screen: its view model comes from the built modules with the account handed over by
// navigation; the approval switch writes the account found by its login number back to the store with the approval
// set (OneSpanTanSubmitter's lambda OneSpanAccountSubscriber) and shows it as on. In the container it scrolls, and its
// process bar leads on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryOnboardingFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    private val account = OneSpanAccount(loginNumber = "4711", shouldAskBiometricSetup = true)
    private val saved = mutableListOf<OneSpanAccount>()

    // The account store stands in (the app's, AccountSyncRepository, keeps its accounts under a hidden key); the
    // approval API over the store comes from the app's modules.
    private val accounts = module {
        single<OneSpanAccountRepository> { object : OneSpanAccountRepository {
            override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
            override fun deleteAll() = Completable.complete()
            override fun deleteById(id: String) = Completable.complete()
            override fun save(account: OneSpanAccount) = Completable.complete()
            override fun findByName(name: String) = if (name == account.loginNumber) Maybe.just(account) else Maybe.empty()
            override fun loadAll() = Single.just(listOf(account))
            override fun delete(account: OneSpanAccount) = Completable.fromAction { saved += account }
        } }
    }

    private fun openInContainer() =
        openInContainer(EmptyCms(false), R.id.BiometryOnboardingFragment, FragmentParams(account).toBundle(), accounts)

    @Test
    fun approvalSwitchSavesChoiceForAccount() {
        val cms = EmptyCms(false)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
        } + accounts)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BiometryOnboardingFragment().apply {
            arguments = FragmentParams(account).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = fragment.viewModel
        assertEquals(true, viewModel.uiState.value.enabled)
        assertEquals(false, viewModel.uiState.value.verbose)

        viewModel.setStatus(viewModel.title, true)

        assertEquals(listOf(account.copy(wasBiometricAccepted = true)), saved)
        assertEquals(true, viewModel.uiState.value.verbose)
    }

    /** In the container the content is taller than the window: the user scrolls to each switch, and its tap stores the value. */
    @Test
    fun eachSwitchIsScrolledToAndStoresItsTap() {
        val (_, screen) = openInContainer()
        val scroll = (screen.requireView() as ViewGroup).getChildAt(0) as ScrollView
        listOf(false, true).forEachIndexed { index, value ->
            val switch = compose.onAllNodes(isToggleable())[index].assertIsNotDisplayed()
            scroll.scrollTo(0, switch.fetchSemanticsNode().boundsInRoot.top.toInt())
            switch.assertIsDisplayed().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(account.copy(wasBiometricAccepted = value), saved.last())
            scroll.scrollTo(0, 0)
        }
    }

    /** In a phone's window the screen's process bar shows its two buttons; a tap on one leads on (the onboarding closes). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun processBarButtonLeadsOn() {
        val nav = openInContainer().second.findNavController()
        compose.onAllNodes(hasClickAction() and hasContentDescription(""))[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.BiometryOnboardingFragment, nav.currentDestination?.id)
    }
}
