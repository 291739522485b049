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
 * The deactivation goes through the auth repository's own request task to the replacement server. Its path is hidden
 * (""), so it lands on the bare base path (an UNKNOWN_OPERATION error envelope); the task reads the answer under a
 * hidden key, finds nothing there and raises its own error, whose text is hidden ("").
 */
@RunWith(RobolectricTestRunner::class)
class StoreRepositoryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun deactivationOnTheHiddenPathEndsInTheHttpError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
        })
        val state = object : ObservableState<String> {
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

        val error = StoreRepository(client, state, state, mapper).deactivate("1234567890").test().await().errors().single()

        assertTrue(error is ErrorWithCode2 && error.errorCode == "")
    }
}
