/*
 * Builds a Koin application from KoinModules6.modules plus two extra definitions, then resolves
 * LoginViewModel11 with a LoginNumberPurpose parameter. It also checks which implementations the
 * modules bind to CredentialSource and PushTanChallengeSource2.
 */
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 4: the login view model comes from the app's module list through its first-commit definition (DataModule2). */
@RunWith(RobolectricTestRunner::class)
class LoginViewModel11KoinTest {
    @Test
    fun loginViewModelResolvesFromTheAppModules() {
        // With createEagerInstances = false, createdAtStart singles are not built, so only the
        // definitions reached by these get calls are created.
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                // get throws UnsupportedOperationException, so the resolution below passes only if
                // building the view model never calls it.
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException() } }
                factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = ClientConfig2() }) }
            })
        }.koin
        assertNotNull(koin.get<LoginViewModel11> { parametersOf(LoginNumberPurpose("1234567")) })
        assertTrue(koin.get<CredentialSource>() is DataLoader && koin.get<PushTanChallengeSource2>() is PushTanService2)
    }
}
