package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push TAN challenge source (PushTanChallengeUseCase, ServiceFactory25's definition) over PushTanService2 on the
 * replacement server's environment: it asks for the pending transaction id first, and that request carries the
 * device's Firebase installation id (Sha256Provider). Behind Firebase's start the id comes, and the request goes to
 * the hidden (bare) path, where the server's UNKNOWN_OPERATION error ends the chain before any state is stored.
 */
@RunWith(RobolectricTestRunner::class)
class PushTanChallengeUseCaseTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() {
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    private fun <T> state(value: T?) = object : ObservableState<T> {
        var held = value
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = held != null
        override fun clear() { held = null }
        override fun get() = held!!
        override fun set(value: T) { held = value }
    }

    @Test
    fun fetchingAChallengeEndsInTheServersErrorBeforeAnyStateIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Firebase's start: the system starts the manifest's providers before the Application, Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("${context.packageName}.firebaseinitprovider")!!.close()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = local.baseUrl.replace(":8765/", ":${server.port()}/") }
        })
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo,
            SessionProvider(state(""), state(false)), Sha256Provider(), client, PushTanChallengeMapper(), mapper)
        val challengeId = state<String>(null)
        val source: PushTanChallengeSource = PushTanChallengeUseCase(service, KeyStoreCipher(), state<String>(null), state(false), challengeId)

        val observer = source.fetchChallenge(false).test()
        observer.awaitTerminalEvent(10, TimeUnit.SECONDS)

        observer.assertError { it is ErrorWithCode2 && it.errorCode == "UNKNOWN_OPERATION" }
        assertNull(challengeId.held)
    }
}
