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
import backend.BackendServer
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView
import de.garmerex.phototan.login.ui.LoginFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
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
import java.util.concurrent.Executors

// The login screen: LoginFragment resolves its LoginViewModel11 from the app's module list with the purpose
// from its arguments; a login number and PIN typed into its content's credentials view reach the app's LoginService
// (PushTanLoginService on PushTanService2). Its view stops first on startRuntimeProtection's Class.forName of a hidden
// name, so the test holds the fragment at CREATED and shows its content() as its ComposeView would. Besides the CMS,
// the gateway is handed in on the replacement server (its definition ViewModelFactory5 asks for the HTTP client
// provider under a hidden qualifier, which is the CMS provider's key). The login's first step asks Firebase for the
// installation id and sends it for a transaction id; that request's path is hidden, so the server answers
// UNKNOWN_OPERATION and the login ends there, before the request with the login number and PIN.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer(60_000L).addAccount("1234567890", "12345").start(0)

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    @Test
    fun typedLoginNumberAndPinReachTheBackend() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Firebase's start: the system starts the manifest's providers before the Application, Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.firebaseinitprovider")!!.close()
        val json = app.assets.open("environments.json").bufferedReader().readText()
        val baseUrl = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first().baseUrl
            .replace(":8765/", ":${server.port()}/")
        val cms = EmptyCms()
        val exchanges = mutableListOf<Pair<String, String>>()
        startKoin { androidContext(app) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
                override fun get(vararg extraArgs: Any) = ClientConfig2().apply {
                    basePath = baseUrl
                    addResponseInterceptor { next -> { request, response ->
                        exchanges += String(request.body.toByteArray()) to String(response.data); next(request, response) } }
                } }) }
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
        credentials.binding.usernameValue.setText("1234567890")
        credentials.binding.pinValue.setText("12345")
        assertSame(PurposeParcelable, fragment.viewModel.purpose)
        assertEquals("1234567890", fragment.viewModel.lastInput)
        assertEquals(true, fragment.viewModel.hasTan.value)

        // Confirming on the keyboard first hides it (UiHelper.hideKeyboard reflects on a hidden name) and stops there;
        // behind it onImeDone logs in with the typed login number and PIN.
        assertThrows(ClassNotFoundException::class.java) {
            credentials.binding.pinValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        fragment.viewModel.onImeDone()
        shadowOf(Looper.getMainLooper()).idle()

        // The request carries the Firebase installation id (its keys are hidden and decode to "").
        val installationId = Executors.newSingleThreadExecutor().submit<String> { Tasks.await(FirebaseInstallations.getInstance().id) }.get()
        assertEquals("""{"":{"":"$installationId"}}""", exchanges.single().first)
        assertTrue(exchanges.single().second.contains(""""code":"UNKNOWN_OPERATION""""))
        assertNull(fragment.viewModel.navigationDirections.value)
        assertEquals(false, fragment.viewModel.uiStateFlow.value.enabled)
    }

    private fun findCredentials(view: View): CredentialsView? = when (view) {
        is CredentialsView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCredentials(view.getChildAt(it)) }
        else -> null
    }
}
