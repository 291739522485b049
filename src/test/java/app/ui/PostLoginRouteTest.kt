package app.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login behind the HTTP client's hidden qualifier: LoginViewModel11 with its own LoginService and the purpose check
 * (PurposeLoader) and post-login route (PostLoginNavigator) that the built modules give.
 */
@RunWith(RobolectricTestRunner::class)
class PostLoginRouteTest {
    private val cms = EmptyCms()
    private val koin = koinApplication(createEagerInstances = false) {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
        })
    }.koin

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun loginWith(purpose: Purpose): androidx.navigation.NavDirections? {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val viewModel = LoginViewModel11(koin.get(), koin.get(), object : LoginService {
            override fun login(loginNumber: String, pin: String) = Single.just(PostLoginData(loginNumber, pin = pin))
        }, koin.get(), koin.get(), purpose)
        viewModel.login("1234567", "12345")
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.navigationDirections.value?.value
    }

    @Test
    fun loginNumberPurposeIsHandedOnAfterLogin() {
        val directions = loginWith(LoginNumberPurpose("1234567"))
        assertEquals(R.id.action_global_post_login, directions?.actionId)
        assertEquals(LoginNumberPurpose("1234567"), directions?.arguments?.get("purpose"))
    }

    @Test
    fun recordWithoutStoredAccountGoesOnWithoutTheRecord() {
        val directions = loginWith(PurposeWrapper(ParcelRecord("device-1")))
        assertEquals(R.id.action_global_post_login, directions?.actionId)
        assertEquals(PurposeWrapper(), directions?.arguments?.get("purpose"))
    }
}
