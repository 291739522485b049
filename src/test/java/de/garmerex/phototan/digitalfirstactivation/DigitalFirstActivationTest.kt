package de.garmerex.phototan.digitalfirstactivation

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.ui.ClientConfig2
import app.ui.EmptyCms
import app.ui.EnvironmentListToken
import app.ui.GatewayClient
import app.ui.ObservableState
import app.ui.R
import app.ui.TanGateway2
import app.ui.openInContainer
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// In the container, with the backend replacement running: the code screen's send button stays disabled for a
// too-short code; a complete code goes to the code check (RemoteFetcher) and resend asks for a new code
// (IntegerSource); both paths are hidden, so the server answers UNKNOWN_OPERATION, shown as the screen's message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalFirstActivationTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = BackendServer(60_000L).start(0)

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    @Test
    fun codeIsSentAndANewOneRequested() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.contentResolver.acquireContentProviderClient("${app.packageName}.firebaseinitprovider")!!.close()
        val baseUrl = Gson().fromJson<List<Environment>>(app.assets.open("environments.json").bufferedReader().readText(),
            EnvironmentListToken().type).first().baseUrl.replace(":8765/", ":${server.port()}/")
        val exchanges = mutableListOf<Pair<String, String>>()
        // the gateway's definition asks for the HTTP client provider under a hidden qualifier (the CMS provider's key)
        val gateway = module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply {
                basePath = baseUrl
                addResponseInterceptor { next -> { request, response ->
                    exchanges += String(request.body.toByteArray()) to String(response.data); next(request, response) } }
            } }) } }
        openInContainer(EmptyCms(), R.id.DigitalFirstActivationOtpFragment, Bundle(), gateway)
        // the gateway's stores sit under the hidden qualifier that the container's language flag took
        loadKoinModules(module { single<ObservableState<Any>>(named("")) { object : ObservableState<Any> {
            override fun getSubject(): BehaviorSubject<Any> = BehaviorSubject.createDefault("")
            override fun isActive() = true
            override fun clear() {}
            override fun get() = "stored"
            override fun set(value: Any) {}
        } } })
        val send = compose.onNode(hasClickAction() and hasContentDescription(""))
        val code = compose.onNode(hasSetTextAction())

        code.performTextReplacement("12")
        send.assertIsNotEnabled()
        code.performTextReplacement("483920")
        send.assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("""{"":{"":"483920"}}""", exchanges.single().first)
        assertTrue(exchanges.single().second.contains(""""code":"UNKNOWN_OPERATION""""))
        assertEquals(1, ShadowToast.shownToastCount())

        compose.onNode(hasClickAction() and !hasContentDescription("") and !hasSetTextAction() and !isSelectable())
            .performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, exchanges.size)
        assertEquals("""{"":{"":"stored"}}""", exchanges.last().first)
        assertTrue(exchanges.last().second.contains(""""code":"UNKNOWN_OPERATION""""))
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
