package app.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 4 through the app's own service: LoginViewModel11 over the app's login service (PushTanLoginService on
 * PushTanService2 and GatewayClient). Its first step, the transaction id, asks for the device's Firebase installation
 * id; the app ships no Firebase configuration, so even a right PIN stops there, before any request (behind
 * it the request path is hidden too): the screen shows the mapped error, disables the form and opens no route.
 */
@RunWith(RobolectricTestRunner::class)
class LoginServiceTest {
    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = false
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    @Test
    fun loginStopsOnTheMissingFirebaseConfiguration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = local.baseUrl }
        })
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, "title", "mapped:$name", "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val challenges = object : ChallengeApi {
            override fun toChallenge(response: de.garmerex.phototan.infrastructure.gateway.dto.Response, isRequired: Boolean) = throw AssertionError()
            override fun dispatch(selector: Int, vararg args: Any?): Any? = null
        }
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo,
            SessionProvider(state(""), state(false)), Sha256Provider(), client, challenges, mapper)
        val viewModel = LoginViewModel11(
            object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException()
            },
            mapper,
            PushTanLoginService(service),
            object : LoginNavigator2 {
                override fun navigateAfterLogin(purpose: Purpose, data: de.garmerex.phototan.login.model.PostLoginData) =
                    Single.just(NavGraphDirections.actionHome())
            },
            object : PurposeChecker {
                override fun checkPurpose(purpose: Purpose) = Single.just(purpose)
                override fun dispatch(id: Int, vararg args: Any?): Any? = null
            },
            LoginNumberPurpose("1234567890"),
        )

        viewModel.login("1234567890", "12345")
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.message.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(viewModel.message.value!!.startsWith("mapped:Default FirebaseApp is not initialized"))
        assertNull(viewModel.navigationDirections.value)
        assertEquals(false, viewModel.uiStateFlow.value.enabled)
    }
}
