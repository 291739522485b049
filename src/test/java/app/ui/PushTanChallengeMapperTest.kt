package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.gateway.dto.Response
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push TAN challenge answer from the replacement server, fetched through the request layer and read as
 * PushTanService2 reads it, with the challenge mapper Koin gives it (ScopeDefinitionLambda3). The field keys the mapper reads are hidden (they
 * decode to ""), so none of the server's fields is found and the challenge keeps its defaults: biometrics allowed,
 * no device list.
 */
@RunWith(RobolectricTestRunner::class)
class PushTanChallengeMapperTest {
    private val server = BackendServer(60_000L).addAccount("1234567890", "12345").start(0)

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
    fun challengeAnswerIsReadWithTheHiddenKeys() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val provider = FuelManagerProvider(Observable.just(local.copy(baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/"))))
        val http = provider.get()
        val created = Gson().fromJson(http.post("transactions")
            .body("""{"loginNumber":"1234567890","title":"Transfer","confirmationPageCategory":1}""").responseString().third.get(), Response::class.java)
        val id = created.result!!.get<String>("transactionId")
        val answer = http.get("transactions/$id").responseString().third
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo, SessionProvider(state(""), state(false)),
            Sha256Provider(), GatewayClient(provider), PushTanChallengeMapper(), object : PhotoTanErrorMapper {
                override fun mapError(name: String): PhotoTanError = throw AssertionError(name)
                override fun mapOrDefault(text: String): PhotoTanError = throw AssertionError(text)
            })

        val challenge = PushTanService2.parseResponse(service, answer, false)

        assertEquals("1234567890", Gson().fromJson(answer.get(), Response::class.java).result!!.get<String>("loginNumber"))
        assertNull(challenge.loginNumber)
        assertNull(challenge.tanDevicesStatus)
        assertEquals(true, challenge.isBiometricAllowed)
    }
}
