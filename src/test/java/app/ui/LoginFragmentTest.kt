package app.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.fuel.core.FuelManager
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.ui.LoginFragment
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The login screen (job 4): LoginFragment resolves its LoginViewModel11 from the app's module list with the purpose
// from its arguments; a login number and PIN typed into its content's credentials view reach LoginService.login. Its
// view stops first on startRuntimeProtection's Class.forName of a hidden name, so the test holds the fragment at
// CREATED and shows its content() as its ComposeView would. Besides the CMS, the gateway stands in (its definition
// ViewModelFactory5 asks for the HTTP client provider under a hidden qualifier, which is the CMS provider's key), and
// so does the login service (the gateway's login requests go to hidden paths).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun typedLoginNumberAndPinReachTheLogin() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val cms = EmptyCms()
        val logins = mutableListOf<Pair<String, String>>()
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) }
            factory<LoginService> { object : LoginService {
                override fun login(loginNumber: String, pin: String): Single<PostLoginData> {
                    logins += loginNumber to pin
                    return Single.never()
                }
            } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The arguments an action-only navigation to R.id.LoginFragment gives: none, so the default purpose.
        val fragment = LoginFragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        activity.setContent { fragment.content() }
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()

        val credentials = findCredentials(activity.window.decorView)!!
        credentials.binding.usernameValue.setText("1234567")
        credentials.binding.pinValue.setText("12345")
        assertSame(PurposeParcelable, fragment.viewModel.purpose)
        assertEquals("1234567", fragment.viewModel.lastInput)
        assertEquals(true, fragment.viewModel.hasTan.value)

        // Confirming on the keyboard first hides it (UiHelper.hideKeyboard reflects on a hidden name) and stops there;
        // behind it onImeDone logs in with the typed login number and PIN.
        assertThrows(ClassNotFoundException::class.java) {
            credentials.binding.pinValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        fragment.viewModel.onImeDone()
        assertEquals(listOf("1234567" to "12345"), logins)
    }

    private fun findCredentials(view: View): CredentialsView? = when (view) {
        is CredentialsView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCredentials(view.getChildAt(it)) }
        else -> null
    }
}
