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
 * The activation start (ActivationService2 over the AccountService) goes through the app's gateway client to the
 * replacement server. Its path is hidden (""), so it lands on the bare base path, which the server answers with an
 * UNKNOWN_OPERATION error.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTanLoginRepositoryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun activationStartOnTheHiddenPathEndsInTheHttpError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
        })
        val key = object : ObservableState<String> {
            override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.createDefault("")
            override fun isActive() = false
            override fun clear() {}
            override fun get() = ""
            override fun set(value: String) {}
        }
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val activation = AccountActionRepository(PhotoTanLoginRepository(client, key, mapper))

        val error = activation.activate("12345678", "phone").test().await().errors().single()

        assertTrue(error is ErrorWithCode2 && error.errorCode == "UNKNOWN_OPERATION")
    }
}
