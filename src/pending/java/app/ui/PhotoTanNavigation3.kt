/*
 * Builds NavDirections for the app's screens by passing its arguments to the NavGraphDirections
 * factories. The one exception is actionToOverview, which builds an ActionToOverview directly. The
 * class holds no state, and each method stands alone, so they can be called in any order. Default
 * arguments let callers name only the values they need.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigation3 {

    fun actionToPinEntry(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections {
        return NavGraphDirections.actionToPinEntry(data, purpose)
    }

    fun actionToPinSetup(
        purpose: Purpose,
        replaceLogin: Boolean = false
    ): NavDirections {
        // replaceLogin defaults to false here, and also in reset, PIN change and biometric setup,
        // but to true for activation and the device list.
        return NavGraphDirections.actionToPinSetup(purpose, replaceLogin)
    }

    fun actionToActivation(replaceLogin: Boolean = true): NavDirections {
        return NavGraphDirections.actionToActivation(replaceLogin)
    }

    fun actionToPasswordLogin(
        data: PostLoginData? = null
    ): NavDirections {
        return NavGraphDirections.actionToPasswordLogin(data)
    }

    fun actionToReset(replaceLogin: Boolean = false): NavDirections {
        return NavGraphDirections.actionToReset(replaceLogin)
    }

    fun actionToPinChange(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        replaceLogin: Boolean = false
    ): NavDirections {
        // All three arguments may be left null or false, so a caller can open PIN change with no
        // login data or purpose.
        return NavGraphDirections.actionToPinChange(data, purpose, replaceLogin)
    }

    fun actionToBiometricSetup(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        replaceLogin: Boolean = false
    ): NavDirections {
        return NavGraphDirections.actionToBiometricSetup(data, purpose, replaceLogin)
    }

    fun actionToError(
        title: String? = null,
        throwable: PhotoTanError? = null,
        cause: PushTanChallenge? = null,
        isActivation: Boolean = true
    ): NavDirections {
        // isActivation defaults to true here, while both overview actions default it to false.
        return NavGraphDirections.actionToError(title, throwable, cause, isActivation)
    }

    fun globalActionToOverview(
        block: Boolean = true,
        data: SnackBarContent? = null,
        isActivation: Boolean = false,
        ttan: Boolean = false,
        app: App2App? = null,
        cause: PushTanChallenge? = null
    ): NavDirections {
        // Arguments are passed by position, so their order must match the factory's: block, data,
        // isActivation, ttan, app, cause. Swapping two of the Booleans would still compile and
        // silently change the meaning.
        return NavGraphDirections.globalActionToOverview(block, data, isActivation, ttan, app, cause)
    }

    fun actionToOverview(
        block: Boolean = true,
        data: SnackBarContent? = null,
        isActivation: Boolean = false,
        ttan: Boolean = false,
        app: App2App? = null,
        cause: PushTanChallenge? = null
    ): NavDirections {
        // Takes the same arguments and defaults as globalActionToOverview but builds an
        // ActionToOverview directly rather than using the global action factory.
        return ActionToOverview(block, data, isActivation, ttan, app, cause)
    }

    fun actionToLogin(data: PostLoginData? = null): NavDirections {
        return NavGraphDirections.actionToLogin(data)
    }

    fun actionToSettings(): NavDirections {
        return NavGraphDirections.actionToSettings()
    }

    fun actionToDeviceList(replaceLogin: Boolean = true): NavDirections {
        return NavGraphDirections.actionToDeviceList(replaceLogin)
    }

    fun actionToBiometricLogin(
        data: PostLoginData? = null
    ): NavDirections {
        return NavGraphDirections.actionToBiometricLogin(data)
    }

    fun actionToAppLock(
        block: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        // block defaults to true, as it does in both overview actions.
        return NavGraphDirections.actionToAppLock(block, data, purpose)
    }

    fun actionToScanner(): NavDirections {
        return NavGraphDirections.actionToScanner()
    }

    fun actionToWelcome(): NavDirections {
        return NavGraphDirections.actionToWelcome()
    }
}
