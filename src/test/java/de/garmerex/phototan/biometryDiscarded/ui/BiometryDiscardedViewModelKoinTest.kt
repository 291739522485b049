package de.garmerex.phototan.biometryDiscarded.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentRepository3
import app.ui.EmptyCms
import app.ui.FeatureModuleAgent
import app.ui.FragmentParams
import app.ui.KoinModules6
import app.ui.NavGraphDirections
import app.ui.ObservableState
import app.ui.PhotoTanLoginViewModel2
import app.ui.PhotoTanPurpose
import app.ui.PurposeType
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The biometry-discarded screen's view model comes from its definition (BiometryDiscardedModuleFactory) as
// FeatureModuleAgent registers it, on the app's module list; its three flag stores share the hidden qualifier
// named(""), Koin's unqualified key, so the flag stands in. Done turns the biometric login flag off; with biometrics
// then off, LoginDirectionsLambda2 leads to the login with the account (none stored: the app's store keeps its
// accounts under a hidden key).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometryDiscardedViewModelKoinTest {

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun doneTurnsBiometryOffAndLeadsToLogin() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val flag = object : ObservableState<Boolean> {
            val values = BehaviorSubject.createDefault(true)
            override fun getSubject() = values
            override fun isActive() = values.value == true
            override fun clear() = values.onNext(false)
            override fun get() = values.value!!
            override fun set(value: Boolean) = values.onNext(value)
        }
        val cms = EmptyCms(false)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        loadKoinModules(KoinModules6.modules + module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> {
                override fun get(vararg extraArgs: Any): ContentRepository3 = cms } }
            single<ObservableState<Boolean>>(named("")) { flag }
        })
        val viewModel = KoinPlatform.getKoin().get<PhotoTanLoginViewModel2> {
            parametersOf(FragmentParams(OneSpanAccount(loginNumber = "4711")))
        }
        assertEquals("", viewModel.stateFlow().value?.doneButtonText)

        viewModel.onButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, flag.get())
        assertEquals(NavGraphDirections.actionPostLoginPurpose(PostLoginData("4711"), PhotoTanPurpose(PurposeType.LOGIN)),
            viewModel.navigationDirections.value?.value)
    }
}
