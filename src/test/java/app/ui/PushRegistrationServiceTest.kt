package app.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The push registration: the PushTanService that ModuleSource registers (ServiceDefinitionFactory, PushTanService2)
 * sends the device's FCM token to the replacement server. The token comes from Firebase Messaging (TokenSubscriber),
 * which finds no Google Play services here and fails as it does offline; the test hands the token in behind that
 * point. Its qualifiers are hidden (named("") is Koin's unqualified key), so the test module gives the unqualified
 * states, the gateway client and the error mapper. The request path is hidden too, so the server answers
 * UNKNOWN_OPERATION and the registration fails with that code.
 */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationServiceTest {
    private val server = BackendServer(60_000L).start(0)

    @After
    fun stop() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        server.stop()
    }

    @Test
    fun registerDeviceReachesTheServerAndEndsInItsError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")
        startKoin {
            modules(KoinConstants.koinModule, module {
                single<ObservableState<String>> { object : ObservableState<String> {
                    override fun getSubject(): BehaviorSubject<String> = BehaviorSubject.create()
                    override fun isActive() = false
                    override fun clear() {}
                    override fun get() = ""
                    override fun set(value: String) {}
                } }
                single { "" }
                single<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
                    override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl }
                }) }
                single<ChallengeApi> { object : ChallengeApi {
                    override fun toChallenge(response: de.garmerex.phototan.infrastructure.gateway.dto.Response, isRequired: Boolean) = throw AssertionError()
                    override fun dispatch(selector: Int, vararg args: Any?): Any? = null
                } }
                single<PhotoTanErrorMapper> { object : PhotoTanErrorMapper {
                    override fun mapError(name: String) = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
                    override fun mapOrDefault(text: String) = mapError(text)
                } }
            })
        }
        val service = get<PushTanService>(PushTanService::class.java)
        // Firebase's start: the system starts the manifest's providers before the Application, Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("${context.packageName}.firebaseinitprovider")!!.close()
        val token = Single.create(TokenSubscriber((service as PushTanService2).pushTanProvider)).test()
        val deadline = System.currentTimeMillis() + 10_000
        while (!token.isTerminated && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(token.errors().single().message!!.endsWith("MISSING_INSTANCEID_SERVICE"))

        val observer = service.registerDevice("device-1", "fcm-token-1").test()

        observer.assertError { it is ErrorWithCode2 }
        assertEquals("UNKNOWN_OPERATION", (observer.errors().first() as ErrorWithCode2).errorCode)
    }
}
