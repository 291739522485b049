@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.fuel.core.FuelManager
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.common.provider.Provider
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
 * App2AppViewModel's session step comes from the app's module list through its definition (DependencyFactory2
 * -> CompletableTask): the account step, OneSpanAccountSync2 (ModuleSource), then the push-TAN step, the program's
 * PushTanActivation over PushTanService2. Handed in: the two providers that stop on the hidden qualifier (CMS provider,
 * HTTP client; AppStartTest), the token store (Robolectric has no platform keystore: a device that holds the old
 * wallet key without its key entry) and the account list, which notes its calls.
 */
@RunWith(RobolectricTestRunner::class)
class App2AppSessionKoinTest {
    private val cms = EmptyCms()
    private val steps = mutableListOf<String>()

    @Test
    fun sessionStepRunsTheAccountStepThenThePushTanActivation() {
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = FuelManager() }) }
                single<TokenStore> { object : TokenStore by KeyStoreCipher() {
                    override fun isStored(key: String?) = true
                    override fun hasKey(key: String?) = false
                } }
                single<AccountRepository2> { object : AccountRepository2 {
                    override fun loadAccounts() = Single.fromCallable { steps += "load"; emptyList<OneSpanAccount>() }
                    override fun onAccountRemoved() { steps += "removed" }
                } }
            })
        }.koin
        val session = koin.get<AsyncActionProvider>()
        assertTrue(session is CompletableTask)
        val pushTan = koin.get<CompletableProvider3>()
        assertTrue(pushTan is PushTanActivation && pushTan.pushTanService is PushTanService2)

        session.execute().blockingAwait()
        // The account step loads the old accounts and removes them; then the push-TAN step loads the accounts.
        assertEquals(listOf("load", "removed", "load"), steps)
    }
}
