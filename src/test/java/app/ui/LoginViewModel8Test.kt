package app.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The digital first activation's number screen (LoginViewModel8, FeatureModuleAgent's RequestFactoryLambda). The CMS
 * provider, the TAN backend call and the flag under the lambda's hidden qualifier stand in; the success and error
 * handlers stop on their hidden dispatch keys, so the test reads the state the challenge's end resets.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModel8Test {
    private val cms = EmptyCms()

    /** The number typed starts the challenge for the login's account; its end takes the loading state back. */
    @Test
    fun numberStartsTheChallenge() {
        val started = mutableListOf<Pair<String?, String?>>()
        val shown = BehaviorSubject.create<Boolean>()
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                factory<TanGateway> { object : TanGateway {
                    override fun startChallenge(iban: String?, pguid: String?) = Completable.fromAction { started += iban to pguid }
                } }
                single<ObservableState<Boolean>> { object : ObservableState<Boolean> {
                    override fun getSubject() = shown
                    override fun isActive() = shown.hasValue()
                    override fun clear() {}
                    override fun get() = shown.value ?: false
                    override fun set(value: Boolean) = shown.onNext(value)
                } }
            })
        }.koin
        val input = LoginInput(PostLoginData(loginNumber = "4711"), PhotoTanPurpose(PurposeType.PIN_RESET, "4711"))
        val viewModel = koin.get<LoginViewModel8> { parametersOf(input) }
        assertEquals(true, shown.value)
        viewModel.setInput(" 123456 ")
        assertEquals(" 123456 ", viewModel.state.value.path)
        viewModel.startChallenge()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("4711" to "123456"), started)
        assertFalse(viewModel.state.value.enabled)
    }
}
