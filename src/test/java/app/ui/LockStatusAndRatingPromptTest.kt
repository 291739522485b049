package app.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checks the screens get from the app's modules (FeatureModuleAgent): the lock screen's status check on the account
 * store and the rating prompt's times. In the app both stop earlier on hidden qualifiers (the account list's encryption
 * flag; the CMS provider's key), and the account store's settings (PhotoTanRepository) have no implementation: here
 * those stand behind them.
 */
@RunWith(RobolectricTestRunner::class)
class LockStatusAndRatingPromptTest {
    private val cms = EmptyCms()

    private val koin = koinApplication(createEagerInstances = false) {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinModules.koinModule, PhotoTanModule.photoTanModule, AppModules9.appModule, AppModules14.appModule,
            SecondaryModules.secondaryModule, KoinConstants.koinModule, module {
            single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            single<PhotoTanRepository> { object : PhotoTanRepository { override fun getFallbackName(): String? = "" } }
            single<ObservableState<Boolean>> { PreferenceStore(PreferenceManager.getDefaultSharedPreferences(get()), get()).getBoolean("") }
        })
    }.koin

    /** Unlock: no activated account is stored, so the lock screen follows its own action. */
    @Test
    fun lockStatusCheckRunsOnTheAccountStore() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val lock = koin.get<LockViewModel>()
        lock.refreshLock()
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.reset()
        assertEquals(ActionOnlyNavDirections(ResourceIds22.actionId), lock.navigationDirections.value?.value)
    }

    /** Closing the feedback screen stores both prompt times, so the rating prompt is no longer due. */
    @Test
    fun closingTheFeedbackScreenMakesThePromptNotDue() {
        val provider = koin.get<Provider<ContentRepository3>>()
        val prompt = RatingPromptPolicy(provider, PreferenceManager.getDefaultSharedPreferences(koin.get<Context>()),
            object : Dispatcher6 { override fun isReady8() = true },
            object : Dispatchable { override fun dispatch(code: Int, vararg args: Any?) = null; override fun isEnabled() = true })
        assertTrue(prompt.isAvailable())
        PhotoTanViewModel3(provider, koin.get(), object : TanRequestApi {
            override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean) = Completable.complete()
        }, koin.get()).dispatchRefresh()
        assertFalse(prompt.isAvailable())
    }
}
