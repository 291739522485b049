package de.garmerex.phototan.pushregistration.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.ClientConfig2
import app.ui.CompletableVerifier
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.EnvironmentListToken
import app.ui.GatewayClient
import app.ui.KoinModules6
import app.ui.R
import app.ui.Recorder
import app.ui.SplashFragment
import app.ui.TanGateway2
import backend.BackendServer
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.time.Duration
import java.util.concurrent.Executors

// The push registration screen on the app's modules: its view model verifies the credentials it is given; the splash
// is shown meanwhile, then a verified registration leads on through the graph's snack-bar action, a failed one through
// the error action to the full-screen error. The app's verifier (PageLoader2) first asks Firebase for the installation
// id and sends it to the backend for a transaction id; that request's path is hidden, so the replacement server
// answers UNKNOWN_OPERATION. A verified registration is not reachable behind that point: there the verifier stands in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegistrationFragmentTest {
    private val server = BackendServer(60_000L).start(0)

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    private fun register(verifier: CompletableVerifier?, exchanges: MutableList<Pair<String, String>>): Int? {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Firebase's start: the system starts the manifest's providers before the Application, Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.firebaseinitprovider")!!.close()
        val json = app.assets.open("environments.json").bufferedReader().readText()
        val baseUrl = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first().baseUrl
            .replace(":8765/", ":${server.port()}/")
        val cms = EmptyCms(false)
        startKoin { androidContext(app) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            // its definition (ViewModelFactory5) asks for the HTTP client provider under a hidden qualifier
            factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
                override fun get(vararg extraArgs: Any) = ClientConfig2().apply {
                    basePath = baseUrl
                    addResponseInterceptor { next -> { request, response ->
                        exchanges += String(request.body.toByteArray()) to String(response.data); next(request, response) } }
                } }) }
            if (verifier != null) factory { verifier }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Recorder())
            navigatorProvider.addNavigator("dialog", Recorder())
            setGraph(R.navigation.nav_graph)
        }
        val fragment = PushRegistrationFragment().apply { arguments = PushRegistrationFragmentArgs("4711", null).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashFragment::class.java, fragment.childFragmentManager.fragments.single().javaClass)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragment.DELAY_MS))
        return nav.currentDestination?.id
    }

    @Test
    fun verifiedRegistrationLeadsOnToMainScreen() {
        val verifier = object : CompletableVerifier {
            override fun verify(code: String) = Completable.complete().also { assertEquals("4711", code) }
        }
        assertEquals(R.id.ContainerPrimaryFragment, register(verifier, mutableListOf()))
    }

    @Test
    fun registrationReachesTheBackendAndShowsItsError() {
        val exchanges = mutableListOf<Pair<String, String>>()
        assertEquals(R.id.FullScreenErrorFragment, register(null, exchanges))
        // The request carries the Firebase installation id (its keys are hidden and decode to "").
        val installationId = Executors.newSingleThreadExecutor().submit<String> { Tasks.await(FirebaseInstallations.getInstance().id) }.get()
        assertEquals("""{"":{"":"$installationId"}}""", exchanges.single().first)
        assertTrue(exchanges.single().second.contains(""""code":"UNKNOWN_OPERATION""""))
    }
}
