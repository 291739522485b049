/*
 * Adapts a navigation function type to the fragment: invoking it with NavDirections forwards them
 * to the receiver's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pinreset.biometricauthentication.ui.BiometricAuthenticationFragment

class BiometricNavigationReference(
    private val receiver: BiometricAuthenticationFragment
) : Function1<NavDirections, Unit> {
    override fun invoke(p1: NavDirections) {
        receiver.navigateTo(p1)
    }

}
