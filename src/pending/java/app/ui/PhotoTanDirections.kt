package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

internal class PhotoTanDirections {

    fun openDismissDirections(isDeviceRegistered: Boolean = false): NavDirections =
        NavGraphDirections.openDismissDirections(isDeviceRegistered)


    fun openStatusDirections(isSuccess: Boolean = true): NavDirections =
        NavGraphDirections.openStatusDirections(isSuccess)

    fun openAppDirections(
        isSuccess: Boolean = true,
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections =
        NavGraphDirections.openAppDirections(isSuccess, postLoginData, purpose)

    fun openStartDirections(): NavDirections = NavGraphDirections.openStartDirections()

    fun openPinDirections(): NavDirections = NavGraphDirections.openPinDirections()

    fun openConfirmDirections(): NavDirections =
        NavGraphDirections.openConfirmDirections()

    fun openLoginDirections(
        loginData: PostLoginData,
        purpose: Purpose
    ): NavDirections   =
        NavGraphDirections.openLoginDirections(loginData, purpose)


    fun openSnackDirections(
        isSuccess: Boolean = true,
        snackBarContent: SnackBarContent? = null,
        shouldRollback: Boolean = false,
        showError: Boolean = false,
        app2App: App2App? = null,
        pushTanChallenge: PushTanChallenge? = null
    ): NavDirections =
        NavGraphDirections.openSnackDirections(
            isSuccess = isSuccess,
            snackBarContent = snackBarContent,
            shouldRollback = shouldRollback,
            showError = showError,
            app2App = app2App,
            pushTanChallenge = pushTanChallenge
        )

    fun openErrorDirections(
        errorTitle: String? = null,
        photoTanError: PhotoTanError? = null,
        pushTanChallenge: PushTanChallenge? = null,
        isSuccess: Boolean = true
    ): NavDirections =
        NavGraphDirections.openErrorDirections(errorTitle, photoTanError, pushTanChallenge, isSuccess)

    fun openDataDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.openDataDirections(postLoginData)

    fun openRegistrationDirections(
        purpose: Purpose,
        isReregister: Boolean = false
    ): NavDirections =
        NavGraphDirections.openRegistrationDirections(purpose, isReregister)

    fun openRetryDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.openRetryDirections(postLoginData)

    fun openDataPurposeDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.openDataPurposeDirections(postLoginData, purpose, isDeviceRegistered)

    fun openPurposeDirections(
        purpose: Purpose,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.openPurposeDirections(purpose, isDeviceRegistered)

    fun openPurposeDataDirections(
        postLoginData: PostLoginData? = null,
        purpose: Purpose? = null,
        isDeviceRegistered: Boolean = false
    ): NavDirections =
        NavGraphDirections.openPurposeDataDirections(postLoginData, purpose, isDeviceRegistered)

    fun openPhotoDirections(isDeviceRegistered: Boolean = true): NavDirections =
        NavGraphDirections.openPhotoDirections(isDeviceRegistered)

    fun openTanPinDirections(postLoginData: PostLoginData? = null): NavDirections =
        NavGraphDirections.openTanPinDirections(postLoginData)

}
