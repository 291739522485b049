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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push TAN challenge fetched through PushTanService2 from the replacement server. The request path is hidden, so
 * the request reaches the bare base path; the server answers with an UNKNOWN_OPERATION error envelope, and
 * PushTanService2.parseResponse raises its code as ErrorWithCode2.
 */
@RunWith(RobolectricTestRunner::class)
class PushTanService2Test {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() = server.stop()

    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = false
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    @Test
    fun fetchChallengeOnTheHiddenPathEndsInAnErrorWithCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
        })
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val challenges = object : ChallengeApi {
            override fun toChallenge(response: de.garmerex.phototan.infrastructure.gateway.dto.Response, isRequired: Boolean) = throw AssertionError()
            override fun dispatch(selector: Int, vararg args: Any?): Any? = null
        }
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo,
            SessionProvider(state(""), state(false)), Sha256Provider(), client, challenges, mapper)

        val observer = service.fetchChallenge("tx-1").test()

        observer.assertError { it is ErrorWithCode2 }
        assertEquals("UNKNOWN_OPERATION", (observer.errors().first() as ErrorWithCode2).errorCode)
    }
}
