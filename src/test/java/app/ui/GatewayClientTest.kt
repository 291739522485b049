package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's gateway client reads the backend's envelope (Response{error, result, metaData}). The request paths
 * the app builds are hidden, so the requests here use the replacement server's own route names.
 */
@RunWith(RobolectricTestRunner::class)
class GatewayClientTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).addAccount("1234567890", "12345").start(0)
    }

    @After
    fun stop() = server.stop()

    private fun client(): GatewayClient {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        return GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
        })
    }

    private fun login(client: GatewayClient, pin: String) =
        client.getCurrentSession().post("login").body("""{"loginNumber":"1234567890","pin":"$pin"}""").responseString().third

    /** Offline: nothing answers on the environment's port; the failed request reaches the caller as ErrorWithCode2. */
    @Test(expected = ErrorWithCode2::class)
    fun offlineEndsInAnErrorWithCode() {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = "http://127.0.0.1:$closedPort/api/" }
        })
        client.withResult(login(client, "12345")) { result, _ -> result }
    }

    /** A wrong PIN: the server's error envelope (ResponseError) reaches the caller as ErrorWithCode2 with its code. */
    @Test
    fun wrongPinEndsInAnErrorWithCode() {
        val client = client()
        val error = runCatching { client.withResult(login(client, "00000")) { result, _ -> result } }.exceptionOrNull()
        assertEquals("LOGIN_FAILED", (error as ErrorWithCode2).errorCode)
    }
}
