/*
 * Wraps a fragment as an Intent callback that starts each received intent through the fragment's
 * activity launcher.
 */
package app.ui

import android.content.Intent
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class LaunchIntentAction(
    val fragment: DigitalFirstActivationOtpFragment,
) : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        fragment.activityLauncher.launch(intent)
    }
}
