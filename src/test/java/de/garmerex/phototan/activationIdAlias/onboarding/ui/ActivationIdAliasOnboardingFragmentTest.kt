package de.garmerex.phototan.activationIdAlias.onboarding.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.KoinModules6
import app.ui.OneSpanAccountRepository
import app.ui.R
import app.ui.openInContainer
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activationIdAlias.onboarding.ui.error.ActivationIdAliasErrorFragment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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

// The alias onboarding screen: its view model comes from the built modules with the screen's arguments; a typed
// alias enables saving, a blank one does not, and saving stores it on the activation's account, marked for the
// alias sync, and leads to the main screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivationIdAliasOnboardingFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    private var stored = OneSpanAccount(activationId = "A1", isAliasSynchronised = true)
    private var refuse = false

    private val accounts = object : OneSpanAccountRepository {
        override fun saveAll(accounts: List<OneSpanAccount>) = Completable.complete()
        override fun deleteAll() = Completable.complete()
        override fun deleteById(id: String) = Completable.complete()
        override fun save(account: OneSpanAccount) = Completable.complete()
        override fun findByName(name: String) = Maybe.empty<OneSpanAccount>()
        override fun loadAll() = Single.fromCallable { listOf(stored) }
        override fun delete(account: OneSpanAccount) =
            if (refuse) Completable.error(IllegalStateException("store locked")) else Completable.fromAction { stored = account }
    }

    /** Opens the onboarding screen on the app's module list; the account store stands in (the app's keeps its accounts under a hidden key). */
    private fun open(): Pair<ActivationIdAliasOnboardingFragment, NavHostController> {
        val cms = EmptyCms(false)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            single<OneSpanAccountRepository> { accounts }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ActivationIdAliasOnboardingFragment().apply { arguments = bundleOf("accountId" to "A1") }
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
            navigate(R.id.ActivationIdAliasOnboardingFragment)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    /** In the container: the alias typed into the screen's field enables the process bar's save button, which saves it; the bar goes with the screen. */
    @Test
    fun savesAliasForActivationAndLeadsToMain() {
        val (_, screen) = openInContainer(EmptyCms(false), R.id.ActivationIdAliasOnboardingFragment,
            bundleOf("accountId" to "A1"), module { single<OneSpanAccountRepository> { accounts } })
        val save = compose.onAllNodes(hasClickAction() and hasContentDescription(""))[1]
        save.assertIsNotEnabled()

        compose.onNode(hasSetTextAction()).performTextInput("Phone ")
        shadowOf(Looper.getMainLooper()).idle()
        save.assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Phone", stored.activationIdAlias)
        assertEquals(false, stored.isAliasSynchronised)
        assertEquals(R.id.ContainerPrimaryFragment, screen.findNavController().currentDestination?.id)
        // the main screen posts no process bar, so the onboarding's buttons are gone
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).assertCountEquals(0)
    }

    /** A refused save opens the error screen, whose view model comes from the built modules; it leads on to the main screen. */
    @Test
    fun refusedSaveOpensTheErrorScreenWhichLeadsToMain() {
        refuse = true
        val (fragment, nav) = open()
        fragment.viewModel.onReturnClick("Phone")
        fragment.viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ActivationIdAliasErrorFragment, nav.currentDestination?.id)
        assertEquals("", stored.activationIdAlias)

        val error = ActivationIdAliasErrorFragment().apply { arguments = nav.currentBackStackEntry?.arguments }
        fragment.parentFragmentManager.beginTransaction().replace(android.R.id.content, error).commitNow()
        Navigation.setViewNavController(error.requireView(), nav)
        assertEquals(nav.currentBackStackEntry?.arguments?.getString("headline"), error.viewModel.tanState.value.text)
        error.viewModel.toDashboard()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ContainerPrimaryFragment, nav.currentDestination?.id)
    }
}
