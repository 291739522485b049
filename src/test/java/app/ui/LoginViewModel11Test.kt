package app.ui

import android.os.Looper
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login number + PIN through the view model's login path, with a fake LoginService holding one account. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModel11Test {
    private val route = NavGraphDirections.actionHome()

    private val viewModel = LoginViewModel11(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException()
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = throw UnsupportedOperationException()
            override fun mapOrDefault(text: String) = throw UnsupportedOperationException()
        },
        object : LoginService {
            override fun login(loginNumber: String, pin: String): Single<PostLoginData> =
                if (loginNumber == "1234567" && pin == "12345") Single.just(PostLoginData(loginNumber, pin = pin))
                else Single.error(ErrorWithCode("LOGIN_FAILED"))
        },
        object : LoginNavigator2 {
            override fun navigateAfterLogin(purpose: Purpose, data: PostLoginData) = Single.just(route)
        },
        object : PurposeChecker {
            override fun checkPurpose(purpose: Purpose) = Single.just(purpose)
            override fun dispatch(id: Int, vararg args: Any?): Any? = null
        },
        LoginNumberPurpose("1234567"),
    )

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun loginWith(pin: String): NavDirections? {
        viewModel.login("1234567", pin)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.navigationDirections.value?.value
    }

    @Test
    fun rightPinRoutesAfterLogin() {
        assertEquals(route, loginWith("12345"))
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun wrongPinRoutesWithTheErrorCode() {
        assertEquals(ActionLoginStep2("LOGIN_FAILED", null), loginWith("00000"))
        assertEquals(false, viewModel.uiStateFlow.value.enabled)
    }
}
