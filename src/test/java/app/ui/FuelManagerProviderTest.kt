package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The gateway as Koin builds it (ViewModelFactory5) on the FuelManager provider, which points at the environment
 * read from the app's environments asset. The request paths the app builds are hidden, so the requests use the
 * replacement server's own route names.
 */
@RunWith(RobolectricTestRunner::class)
class FuelManagerProviderTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun provider(sessionMillis: Long): Provider<ClientConfig2> {
        val started = BackendServer(sessionMillis).addAccount("1234567890", "12345").start(0)
        server = started
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val environment = local.copy(baseUrl = local.baseUrl.replace(":8765/", ":${started.port()}/"))
        return FuelManagerProvider(Observable.just(environment))
    }

    private fun login(gateway: TanGateway2): String = gateway.withResult(
        gateway.getCurrentSession().post("login").body("""{"loginNumber":"1234567890","pin":"12345"}""").responseString().third
    ) { result, meta -> assertTrue(meta.containsKey("serverTime")); result.get<String>("sessionToken")!! }

    @Test
    fun gatewayFromKoinLogsInOnTheEnvironmentsServer() {
        val provider = provider(60_000L)
        val koin = koinApplication {
            modules(module {
                single { provider }
                factory<TanGateway2>(definition = ViewModelFactory5)
            })
        }.koin
        assertEquals(32, login(koin.get()).length)
    }

    /** The header pairs handed to the provider (the session GatewayClient copies) go with every request. */
    @Test
    fun sessionHeadersGoWithTheRequests() {
        val provider = provider(60_000L)
        val token = login(GatewayClient(provider))
        val session = provider.get("Session-Token" to token)
        val gateway = GatewayClient(provider)
        val listed = gateway.withResult(session.get("devices").responseString().third) { result, _ -> result.get<Boolean>("retrieveSuccess") }
        assertEquals(true, listed)
    }

    /** An expired session: the server's SESSION_EXPIRED error reaches the caller as ErrorWithCode2 with that code. */
    @Test
    fun expiredSessionEndsInAnErrorWithCode() {
        val provider = provider(1L)
        val token = login(GatewayClient(provider))
        Thread.sleep(5)
        val gateway = GatewayClient(provider)
        val error = runCatching {
            gateway.withResult(provider.get("Session-Token" to token).get("devices").responseString().third) { result, _ -> result }
        }.exceptionOrNull()
        assertEquals("SESSION_EXPIRED", (error as ErrorWithCode2).errorCode)
    }
}
