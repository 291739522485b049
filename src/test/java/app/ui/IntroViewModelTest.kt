/*
 * Builds IntroViewModel from KoinModules5.appModule plus a module that supplies the CMS provider
 * and an error mapper. The test passes an account screen as a parameter, calls onContinue and
 * reads the posted navigation.
 */
package app.ui

import android.app.Application
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The intro (IntroFragment's view model): its state follows the screen type, continuing leads on by the account.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroViewModelTest {

    /**
     * Every member except fetchContents throws, so the test fails if the view model touches any
     * other CMS data.
     */
    private val cms = object : ContentRepository3 {
        override val decommissionContents get() = error("none")
        override val newsContents get() = error("none")
        override fun fetchContentMap(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun fetchContents(
            securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
            cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean,
        ) = emptyList<ChallengeState>()
        override fun isAvailable(appComponentTag: String, contentTag: String) = error(contentTag)
        override fun hasAccess(appComponentTag: String, contentTag: String) = error(contentTag)
    }

    /**
     * koinApplication builds a standalone container that is not registered globally. JUnit creates
     * a new test instance per test, so each test gets its own container.
     */
    private val koin = koinApplication {
        modules(KoinModules5.appModule, module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<PhotoTanErrorMapper> { object : PhotoTanErrorMapper {
                override fun mapError(name: String) = error(name)
                override fun mapOrDefault(text: String) = error(text)
            } }
        })
    }.koin

    @Test
    fun accountScreenContinuesToLoginWithItsNumber() {
        val account = OneSpanAccount(loginNumber = "4711")
        val viewModel = koin.get<IntroViewModel> { parametersOf(OneSpanAccountScreen(account, false)) }

        // This screen type gives the AccountDetails2 state.
        assertTrue(viewModel.uiState.value is AccountDetails2)
        viewModel.onContinue()

        // The directions carry true, the account's login number "4711" and null.
        assertEquals(LoginNumberDirections(true, "4711", null), viewModel.navigationDirections.value?.value)
    }

    @Test
    fun onboardedResetPinAccountContinuesToPinReset() {
        // With isResetPinOnboarded set, onContinue takes the pin reset action instead of the login
        // path.
        val account = OneSpanAccount(loginNumber = "4711", isResetPinOnboarded = true)
        val viewModel = koin.get<IntroViewModel> { parametersOf(IntroAccountScreen(account)) }

        viewModel.onContinue()

        assertEquals(R.id.action_intro_to_reset_pin, viewModel.navigationDirections.value?.value?.actionId)
    }
}
