/*
 * Compose content that renders AccountView with a plain Modifier, the fragment's view model cast
 * to LoginStatusView, and the fragment's view lifecycle owner.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class OtpScreenContent(
    private val fragment: DigitalFirstActivationOtpFragment
) {
    @Composable
    operator fun invoke() {
        // viewLifecycleOwner is only available while the fragment has a view, so this must be
        // composed within that view's lifetime.
        AccountView(
            Modifier,
            fragment.getViewModel15() as LoginStatusView,
            fragment.viewLifecycleOwner)
    }
}
