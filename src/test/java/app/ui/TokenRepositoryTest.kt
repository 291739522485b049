package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token request goes through the app's gateway client to the replacement server. Its path is hidden (""), so
 * it lands on the bare base path, which the server answers with an UNKNOWN_OPERATION error.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRepositoryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tokenRequestOnTheHiddenPathEndsInTheHttpError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
        })
        val key = object : ObservableState<String> {
            override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault("device-1")
            override fun isActive() = true
            override fun clear() {}
            override fun get() = "device-1"
            override fun set(value: String) {}
        }
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }

        val error = TokenRepository(client, key, mapper).fetchToken().test().await().errors().single()

        assertTrue(error is ErrorWithCode2 && error.errorCode == "UNKNOWN_OPERATION")
    }
}
