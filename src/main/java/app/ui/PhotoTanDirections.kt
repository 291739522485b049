/*
 * Builds NavDirections for the navigation graph, with each method passing its arguments unchanged
 * to one action factory, usually on NavGraphDirections. The class keeps no state, so its methods
 * can be called in any order and any number of times.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

internal class PhotoTanDirections {

    /**
     * The flag defaults to an unregistered device, unlike openPhotoDirections, where it defaults
     * to true.
     */
    fun openDismissDirections(isDeviceRegistered: Boolean = false): NavDirections =
        NavGraphDirections.actionFlag(isDeviceRegistered)


    fun openStatusDirections(isSuccess: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(isSuccess)

    /**
     * Every argument may be omitted, and nulls are passed to the action as they are.
     */
    fun openAppDirections(
        isSuccess: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections =
        NavGraphDirections.actionToggleData(isSuccess, postLoginData, purpose)

    fun openStartDirections(): NavDirections = NavGraphDirections.actionDefault()

    fun openPinDirections(): NavDirections = NavGraphDirections.actionCancel()

    fun openConfirmDirections(): NavDirections =
        NavGraphDirections.actionHome()

    /**
     * Both arguments are required here, whereas openAppDirections and openDataPurposeDirections
     * accept null login data and purpose.
     */
    fun openLoginDirections(
        loginData: PostLoginData,
        purpose: Purpose
    ): NavDirections   =
        NavGraphDirections.actionPostLoginPurpose(loginData, purpose)


    /**
     * All six values go to the action in declaration order. Omitting them all gives a successful
     * result with no content, no rollback, no error display, no App2App data and no challenge.
     */
    fun openSnackDirections(
        isSuccess: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        shouldRollback: Boolean = false,
        showError: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections =
        NavGraphDirections.actionSnackBar(
            isSuccess,
            snackBarContent,
            shouldRollback,
            showError,
            app2App,
            pushTanChallenge
        )

    /**
     * This is the only method that builds its directions through ErrorChallengeDirections instead
     * of NavGraphDirections. isSuccess defaults to true here as well.
     */
    fun openErrorDirections(
        errorTitle: String? = null,
        photoTanError: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        isSuccess: Boolean = true
    ): NavDirections =
        ErrorChallengeDirections(errorTitle, photoTanError, pushTanChallenge, isSuccess)

    fun openDataDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(postLoginData)

    /**
     * It takes the same parameters as openPurposeDirections but targets a different action. Here
     * the boolean is passed as the re-registration flag.
     */
    fun openRegistrationDirections(
        purpose: Purpose,
        isReregister: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, isReregister)

    fun openRetryDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(postLoginData)

    fun openDataPurposeDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLogin(postLoginData, purpose, isDeviceRegistered)

    fun openPurposeDirections(
        purpose: Purpose,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, isDeviceRegistered)

    /**
     * It has the same parameters and defaults as openDataPurposeDirections but maps to a separate
     * action, so the two are not interchangeable.
     */
    fun openPurposeDataDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.actionPostLoginAlt(postLoginData, purpose, isDeviceRegistered)

    fun openPhotoDirections(isDeviceRegistered: Boolean = true): NavDirections =
        NavGraphDirections.actionToggleAlt(isDeviceRegistered)

    fun openTanPinDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(postLoginData)

}
