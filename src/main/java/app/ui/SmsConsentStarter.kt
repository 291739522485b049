/*
 * Starts the Play services SMS user consent flow for the activation OTP screen. Success is ignored
 * and failures go to OtpFailureHandler.
 */
package app.ui

import com.google.android.gms.auth.api.phone.SmsRetriever
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class SmsConsentStarter(
    private val activationFragment: DigitalFirstActivationOtpFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        val client = SmsRetriever.getClient(activationFragment.requireContext())
        client.startSmsUserConsent(null)
            .addOnSuccessListener(CallbackSuccessListener { _: Any? -> })
            .addOnFailureListener(OtpFailureHandler())
    }
}
