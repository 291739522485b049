package app.ui

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credentials view over the login view model: typed login number and PIN reach LoginService on submit. */
@RunWith(RobolectricTestRunner::class)
class CredentialsLoginTest {
    private val logins = mutableListOf<Pair<String, String>>()

    private val viewModel = LoginViewModel11(
        object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any) = EmptyCms()
        },
        object : PhotoTanErrorMapper {
            override fun mapError(name: String) = throw UnsupportedOperationException()
            override fun mapOrDefault(text: String) = throw UnsupportedOperationException()
        },
        object : LoginService {
            override fun login(loginNumber: String, pin: String): Single<PostLoginData> {
                logins += loginNumber to pin
                return Single.never()
            }
        },
        object : LoginNavigator2 {
            override fun navigateAfterLogin(purpose: Purpose, data: PostLoginData) =
                throw UnsupportedOperationException()
        },
        object : PurposeChecker {
            override fun checkPurpose(purpose: Purpose) = Single.just(purpose)
            override fun dispatch(id: Int, vararg args: Any?): Any? = null
        },
        LoginNumberPurpose("1234567"),
    )

    private val view = CredentialsView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light),
        null
    ).also { it.binding.viewModel = viewModel }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun typedNumberAndPinLogInOnSubmit() {
        view.binding.usernameValue.setText("1234567")
        view.binding.pinValue.setText("12345")

        CredentialsSubmitHandler(view, viewModel).invoke(Unit)

        assertEquals(listOf("1234567" to "12345"), logins)
        assertEquals(true, viewModel.isLoading.value)
    }

    @Test
    fun missingPinGetsItsErrorInsteadOfALogin() {
        view.binding.usernameValue.setText("1234567")

        viewModel.onImeDone()

        assertNotNull(viewModel.statusMessage.value)
        assertEquals(emptyList<Pair<String, String>>(), logins)
    }
}
