/*
 * Sets the Robolectric shadow of the platform BiometricManager and checks that
 * BiometricAvailability.isEnabled follows its canAuthenticate answer.
 */
package app.ui

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometricAvailabilityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shadow of the system service instance, so settings on it apply to the service this context
     * returns.
     */
    private val manager: ShadowBiometricManager = Shadow.extract(context.getSystemService(BiometricManager::class.java))

    @Test
    fun enabledWhenBiometricsCanAuthenticate() {
        manager.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        manager.setCanAuthenticate(true)
        assertTrue(BiometricAvailability(context).isEnabled())
    }

    @Test
    fun disabledWhenBiometricsCannotAuthenticate() {
        // Only canAuthenticate is set here; the authenticator type from the other test is not
        // repeated.
        manager.setCanAuthenticate(false)
        assertFalse(BiometricAvailability(context).isEnabled())
    }
}
