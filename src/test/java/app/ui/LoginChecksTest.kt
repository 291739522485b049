package app.ui

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Two checks LoginViewModel11's definition asks for, from the built modules over one stored account (the store stands in). */
@RunWith(RobolectricTestRunner::class)
class LoginChecksTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val account = OneSpanAccount(loginNumber = "4711", activationId = "a1", wasBiometricAccepted = true)
    private val koin = koinApplication(createEagerInstances = false) {
        androidContext(app)
        modules(KoinModules6.modules + module {
            factory<AccountRepository2> { object : AccountRepository2 {
                override fun loadAccounts() = Single.just(listOf(account))
                override fun onAccountRemoved() {}
            } }
        })
    }.koin

    /** With biometrics as noted, the biometric flag of an activation is its account's; an unknown activation has none. */
    @Test
    fun biometricFlagFollowsTheActivationsAccount() {
        val biometrics: ShadowBiometricManager = Shadow.extract(app.getSystemService(BiometricManager::class.java))
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        biometrics.setCanAuthenticate(true)
        assertEquals(true, koin.get<ActivationCheckApi>().fetchFlag("a1").blockingGet())
        assertEquals(false, koin.get<ActivationCheckApi>().fetchFlag("b2").blockingGet())
    }

    /** After login a TAN is to be set up only for a login number with no stored account. */
    @Test
    fun tanSetupOnlyForAnUnknownLoginNumber() {
        assertEquals(false, koin.get<TanValidator2>().checkTan("4711", "12345").blockingGet())
        assertEquals(true, koin.get<TanValidator2>().checkTan("0815", "12345").blockingGet())
    }
}
