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
        return MainGraphDirections.actionToPinEntry(data, purpose)
    }

    fun actionToPinSetup(
        purpose: Purpose,
        replaceLogin: Boolean = false
    ): NavDirections {
        return MainGraphDirections.actionToPinSetup(purpose, replaceLogin)
    }

    fun actionToActivation(replaceLogin: Boolean = true): NavDirections {
        return MainGraphDirections.actionToActivation(replaceLogin)
    }

    fun actionToPasswordLogin(
        data: PostLoginData? = null
    ): NavDirections {
        return MainGraphDirections.actionToPasswordLogin(data)
    }

    fun actionToReset(replaceLogin: Boolean = false): NavDirections {
        return MainGraphDirections.actionToReset(replaceLogin)
    }

    fun actionToPinChange(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        replaceLogin: Boolean = false
    ): NavDirections {
        return MainGraphDirections.actionToPinChange(data, purpose, replaceLogin)
    }

    fun actionToBiometricSetup(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        replaceLogin: Boolean = false
    ): NavDirections {
        return MainGraphDirections.actionToBiometricSetup(data, purpose, replaceLogin)
    }

    fun actionToError(
        title: String? = null,
        throwable: PhotoTanError? = null,
        cause: PushTanChallenge? = null,
        isActivation: Boolean = true
    ): NavDirections {
        return MainGraphDirections.actionToError(title, throwable, cause, isActivation)
    }

    fun globalActionToOverview(
        block: Boolean = true,
        data: SnackBarContent? = null,
        isActivation: Boolean = false,
        ttan: Boolean = false,
        app: App2App? = null,
        cause: PushTanChallenge? = null
    ): NavDirections {
        return MainGraphDirections.globalActionToOverview(block, data, isActivation, ttan, app, cause)
    }

    fun actionToOverview(
        block: Boolean = true,
        data: SnackBarContent? = null,
        isActivation: Boolean = false,
        ttan: Boolean = false,
        app: App2App? = null,
        cause: PushTanChallenge? = null
    ): NavDirections {
        return ActionToOverview(block, data, isActivation, ttan, app, cause)
    }

    fun actionToLogin(data: PostLoginData? = null): NavDirections {
        return MainGraphDirections.actionToLogin(data)
    }

    fun actionToSettings(): NavDirections {
        return MainGraphDirections.actionToSettings()
    }

    fun actionToDeviceList(replaceLogin: Boolean = true): NavDirections {
        return MainGraphDirections.actionToDeviceList(replaceLogin)
    }

    fun actionToBiometricLogin(
        data: PostLoginData? = null
    ): NavDirections {
        return MainGraphDirections.actionToBiometricLogin(data)
    }

    fun actionToAppLock(
        block: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections {
        return MainGraphDirections.actionToAppLock(block, data, purpose)
    }

    fun actionToScanner(): NavDirections {
        return MainGraphDirections.actionToScanner()
    }

    fun actionToWelcome(): NavDirections {
        return MainGraphDirections.actionToWelcome()
    }
}
