/*
 * Builds login-flow NavDirections by forwarding each call to one NavGraphDirections factory, and
 * holds no state of its own. Callers pass optional PostLoginData, a Purpose and boolean flags, and
 * get back the directions those factories build. Nullable arguments default to null, so directions
 * can be built without any login data. The methods are independent of each other, so no call order
 * is needed.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * Login directions. The local action builds [PurposeAction], the global
 * actions are taken from [NavGraphDirections].
 */
class LoginNavigation {

    /**
     * Each global action only forwards its arguments to NavGraphDirections in the same order; the
     * defaults set here are what callers get when they omit an argument.
     */
    fun actionGlobalStart(): NavDirections {

        // No arguments reach the destination, so the result depends only on actionDefault.
        return NavGraphDirections.actionDefault()
    }

    fun actionGlobalOverview(): NavDirections {

        return NavGraphDirections.actionCancel()
    }

    /**
     * This has the same parameters and defaults as actionGlobalPurpose but goes through
     * actionPurposeFlagAlt rather than actionPurposeFlag, so pick between the two by the action
     * each factory targets, not by signature.
     */
    fun actionToPurpose(
            purpose: Purpose,
            shouldUpdateStatus: Boolean = false
    ): NavDirections {

        return NavGraphDirections.actionPurposeFlagAlt(
                purpose,
                shouldUpdateStatus
        )
    }

    fun actionGlobalSettings(): NavDirections {

        return NavGraphDirections.actionHome()
    }

    fun actionGlobalPostLogin(
            loginData: PostLoginData,
            purpose: Purpose
    ): NavDirections {

        return NavGraphDirections.actionPostLoginPurpose(
                loginData,
                purpose
        )
    }

    /**
     * This and the next two methods each take one nullable PostLoginData and pass it to a
     * different factory; calling with no argument sends null.
     */
    fun actionGlobalActivation(
            loginData: PostLoginData? = null
    ): NavDirections {

        return NavGraphDirections.actionData(
                loginData
        )
    }

    fun actionGlobalRegistration(
            loginData: PostLoginData? = null
    ): NavDirections {

        return NavGraphDirections.actionDataAlt(
                loginData
        )
    }

    fun actionGlobalPinReset(
            loginData: PostLoginData? = null
    ): NavDirections {

        return NavGraphDirections.actionPostLoginData(
                loginData
        )
    }

    fun actionGlobalPurpose(
            purpose: Purpose,
            shouldUpdateStatus: Boolean = false
    ): NavDirections {

        return NavGraphDirections.actionPurposeFlag(
                purpose,
                shouldUpdateStatus
        )
    }

    /**
     * Unlike the other methods with shouldUpdateStatus, this default is true, so
     * actionGlobalLogin() asks for a status update unless false is passed.
     */
    fun actionGlobalLogin(
            shouldUpdateStatus: Boolean = true
    ): NavDirections {

        return NavGraphDirections.actionFlag(
                shouldUpdateStatus
        )
    }

    /**
     * This and actionGlobalBiometry share one signature and differ only in the factory they call
     * (actionPostLogin or actionPostLoginAlt); with all defaults both forward null, null and
     * false.
     */
    fun actionGlobalPinEntry(
            loginData: PostLoginData? = null,
            purpose: Purpose? = null,
            shouldUpdateStatus: Boolean = false
    ): NavDirections {

        return NavGraphDirections.actionPostLogin(
                loginData,
                purpose,
                shouldUpdateStatus
        )
    }

    fun actionGlobalBiometry(
            loginData: PostLoginData? = null,
            purpose: Purpose? = null,
            shouldUpdateStatus: Boolean = false
    ): NavDirections {

        return NavGraphDirections.actionPostLoginAlt(
                loginData,
                purpose,
                shouldUpdateStatus
        )
    }

    // region snackBarTo

    fun actionGlobalHome(
            visible: Boolean = true,
            config: SnackBarContent? = null,
            shouldExit: Boolean = false,
            isCompileMode: Boolean = false,
            dynamicTanArgs: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null
    ): NavDirections {

        // With all defaults this forwards visible = true, a null SnackBarContent, shouldExit =
        // false, isCompileMode = false and both challenge arguments null.
        return NavGraphDirections.actionSnackBar(
                visible,
                config,
                shouldExit,
                isCompileMode,
                dynamicTanArgs,
                pushTanChallenge
        )
    }

    // endregion

    fun actionGlobalLoginWithData(
            shouldExit: Boolean = true,
            loginData: PostLoginData? = null,
            purpose: Purpose? = null
    ): NavDirections {

        // shouldExit defaults to true here but to false in actionGlobalReactivation, so omitting
        // it gives opposite values in the two calls.
        return NavGraphDirections.actionToggleData(
                shouldExit,
                loginData,
                purpose
        )
    }

    fun actionGlobalUnlock(
            isMobile: Boolean = true
    ): NavDirections {

        // isMobile defaults to true and is the only value passed to actionToggle.
        return NavGraphDirections.actionToggle(
                isMobile
        )
    }

    fun actionGlobalReactivation(
            shouldExit: Boolean = false
    ): NavDirections {

        return NavGraphDirections.actionToggleAlt(
                shouldExit
        )
    }
}
