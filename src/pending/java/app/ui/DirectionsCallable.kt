package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App
import java.util.concurrent.Callable

/**
 * Callable that resolves which [NavDirections] to navigate to.
 *
 * 1. An [App2App] transaction is present: directions carrying the app2app data.
 * 2. [preferApp] is set and a [challenge] is present: a login [Purpose] built from the
 *    challenge is turned into directions.
 * 3. Only a [challenge] is present: directions carrying the push-tan challenge.
 * 4. Otherwise: the default directions.
 */
internal class DirectionsCallable(
    private val app2App: App2App?,
    private val preferApp: Boolean,
    private val challenge: PushTanChallenge?
) : Callable<NavDirections> {

    override fun call(): NavDirections =
        when {
            app2App != null -> PhotoTanNavigation3.snackBarAppDirectionsDefault(false, app2App = app2App)
            preferApp && challenge != null -> {
                val purpose: Purpose = LoginPurpose(challenge.loginNumber ?: "", challenge.isBiometricAllowed)
                ComposeDefaults.DEFAULT.directionsFor(purpose, false)
            }
            challenge != null -> PhotoTanNavigation3.snackBarAppDirectionsDefault(false, pushTanChallenge = challenge)
            else -> PhotoTanNavigation3.snackBarAppDirectionsDefault(false)
        }
}
