@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.fuel.core.FuelManager
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Job 14: App2AppViewModel's session step comes from the app's module list through its definition (DependencyFactory2
 * -> CompletableTask). Its push-TAN step is the program's PushTanActivation (ModuleSource) over PushTanService2; the
 * account step (Dispatchable3) has no definition, so the test gives it, an account store with no data, and the two
 * providers that stop on the hidden qualifier (CMS provider, HTTP client; AppStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class App2AppSessionKoinTest {
    private val cms = EmptyCms()
    private val steps = mutableListOf<String>()
    private var accountStep: Completable = Completable.fromAction { steps += "account@" + Thread.currentThread().name }

    @Test
    fun sessionStepRunsTheAccountStepThenThePushTanActivationAndSwallowsErrors() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) }
                factory<Dispatchable3> { object : Dispatchable3 {
                    override fun dispatch(code: Int, vararg args: Any?): Any? = null
                    override fun completeAction() = Completable.defer { accountStep }
                } }
                single<AccountRepository2> { object : AccountRepository2 {
                    override fun loadAccounts() = Single.fromCallable { steps += "pushTan"; emptyList<OneSpanAccount>() }
                } }
            })
        }.koin
        val session = koin.get<AsyncActionProvider>()
        assertTrue(session is CompletableTask)
        val pushTan = koin.get<CompletableProvider3>()
        assertTrue(pushTan is PushTanActivation && pushTan.pushTanService is PushTanService2)

        session.execute().blockingAwait()
        assertEquals(2, steps.size)
        assertTrue(steps[0], steps[0].startsWith("account@RxCachedThreadScheduler"))
        assertEquals("pushTan", steps[1])

        // A failing account step is swallowed and the push-TAN step does not run.
        steps.clear()
        accountStep = Completable.error(IllegalStateException("sync failed"))
        assertTrue(session.execute().blockingGet() == null)
        assertEquals(emptyList<String>(), steps)
    }
}
