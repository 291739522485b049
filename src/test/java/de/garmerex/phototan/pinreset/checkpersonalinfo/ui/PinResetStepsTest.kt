package de.garmerex.phototan.pinreset.checkpersonalinfo.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.biometric.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import app.ui.Recorder
import app.ui.BiometricToggleLambda
import app.ui.BiometryAuthCallback
import app.ui.ChallengeState
import app.ui.ContentRepository3
import app.ui.KoinModules6
import app.ui.R
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pinreset.biometricauthentication.ui.BiometricAuthenticationFragment
import de.garmerex.phototan.pinreset.newpin.ui.NewPinFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

// PIN reset, first two steps, on the app's modules: the personal data typed on the form lead to the biometric step, whose success leads
// to the new-PIN step with the checked data; a birth date that is no past date keeps the form open.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinResetStepsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavHostController
    private var cmsText = ""

    @Before
    fun setUp() {
        val provider = object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = object : ContentRepository3 {
                override val decommissionContents get() = error("none")
                override val newsContents get() = error("none")
                override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun fetchContents(
                    securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                    cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
                ) = listOf(ChallengeState(null, 0, cmsText, emptyList()))
                override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
                override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
            }
        }
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { provider }
        })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    private fun fillForm(birthDate: String) {
        show(CheckPersonalInfoFragment())
        listOf("Erika", "Mustermann", birthDate).forEachIndexed { index, text ->
            compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)
        }
        compose.onNodeWithTag("StandardButton").performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun checkedPersonalDataAndBiometricSuccessLeadToTheNewPinStep() {
        fillForm("12.08.1964")
        assertEquals(R.id.BiometricAuthenticationFragment, nav.currentDestination?.id)

        show(BiometricAuthenticationFragment().apply { arguments = nav.currentBackStackEntry?.arguments })
        // what BiometryAuthCallback does once the prompt succeeds
        (activity.supportFragmentManager.fragments.single() as BiometricAuthenticationFragment).viewModel.onClear()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.NewPinFragment, nav.currentDestination?.id)
        assertEquals("Erika|Mustermann|1964-08-12", nav.currentBackStackEntry?.arguments?.getString(NewPinFragment.ARG_OLD_PIN))
    }

    @Test
    fun aBirthDateThatIsNoPastDateKeepsTheForm() {
        val start = nav.currentDestination?.id
        fillForm("12.08.2999")

        assertEquals(start, nav.currentDestination?.id)
        assertNotNull((activity.supportFragmentManager.fragments.single() as CheckPersonalInfoFragment).viewModel.observeState().value.error)
    }

    @Test
    fun permanentLockoutOffersTheDeviceCredentialInTheNextPrompt() {
        fillForm("12.08.1964")
        show(BiometricAuthenticationFragment().apply { arguments = nav.currentBackStackEntry?.arguments })
        val fragment = activity.supportFragmentManager.fragments.single() as BiometricAuthenticationFragment
        cmsText = "title"

        BiometryAuthCallback(fragment.viewModel).onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT_PERMANENT, "")
        assertTrue(fragment.viewModel.allowCredential)
        BiometricToggleLambda(fragment)(fragment.viewModel.allowCredential)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(fragment.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
    }

    @Test
    fun theBiometricStepTakesNoTapWhileItsViewModelIsBusy() {
        fillForm("12.08.1964")
        show(BiometricAuthenticationFragment().apply { arguments = nav.currentBackStackEntry?.arguments })
        val fragment = activity.supportFragmentManager.fragments.single() as BiometricAuthenticationFragment
        cmsText = "title"

        // the screen hands its loading state to the view model; its button, tapped meanwhile, opens no prompt
        fragment.observeLoading(true)
        compose.onNodeWithTag("StandardButton").performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(fragment.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment"))
    }
}
