package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The activation request of LoginRepository, as Koin builds it (ScopedFactoryLambda2), through PushTanService2 and
 * the gateway on the environment's server. The request path is hidden, so it reaches the bare base path and the
 * server's UNKNOWN_OPERATION error fails the request.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    private val server = BackendServer(60_000L).start(0)

    @After
    fun stop() = server.stop()

    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    @Test
    fun activationRequestOnTheHiddenPathEndsInTheHttpError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val environment = Observable.just(local.copy(baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/")))
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo,
            SessionProvider(state(""), state(false)), Sha256Provider(),
            GatewayClient(FuelManagerProvider(environment)), PushTanChallengeMapper(), mapper)
        val koin = koinApplication {
            modules(module {
                single<PushTanService> { service }
                factory(definition = ScopedFactoryLambda2.INSTANCE)
            })
        }.koin

        val error = koin.get<LoginRepository>().requestActivation("1234567890", "device-1").test().await().errors().single()

        assertEquals("UNKNOWN_OPERATION", (error as ErrorWithCode2).errorCode)
    }
}
