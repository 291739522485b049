package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavigationActions {
    fun toActivation(): NavDirections = ComposeDefaults.DEFAULT.activationDirections()

    fun toConfirmation(): NavDirections = ComposeDefaults.DEFAULT.confirmationDirections()

    fun toSuccess(): NavDirections = ComposeDefaults.DEFAULT.successDirections()

    fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
        ComposeDefaults.DEFAULT.postLoginDirections(data, purpose)

    fun toPostLoginDefault(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.postLoginDirectionsFor(data)

    fun toActivationDefault(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.activationDirectionsFor(data)

    fun toSuccessDefault(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.successDirectionsFor(data)

    fun toPostLoginPurpose(data: PostLoginData? = null, purpose: Purpose? = null, isOnline: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.postLoginPurposeDirections(data, purpose, isOnline)

    fun toPostLoginPurposeAlt(data: PostLoginData? = null, purpose: Purpose? = null, isOnline: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.postLoginPurposeAltDirections(data, purpose, isOnline)

    fun toPurposeScreen(purpose: Purpose, isOnline: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeDirections(purpose, isOnline)

    fun toPurposeDialog(purpose: Purpose, isOnline: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.purposeDialogDirections(purpose, isOnline)

    fun toFlagScreen(isOnline: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.flagDirections(isOnline)

    fun toBooleanFlow(isOnline: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.booleanDirections(isOnline)

    fun toBooleanScreen(isOnline: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.booleanScreenDirections(isOnline)

    fun toDataPurpose(isOnline: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
        ComposeDefaults.DEFAULT.dataPurposeDirections(isOnline, data, purpose)

    fun toSnackBarApp2App(
        isOnline: Boolean = true,
        snackBar: SnackBarContent? = null,
        render: Boolean = false,
        finish: Boolean = false,
        app2App: App2App? = null,
        tan: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.snackBarDirections(isOnline, snackBar, render, finish, app2App, tan)

    fun toErrorDialog(
        errorMessage: String? = null,
        photoTanError: PhotoTanError? = null,
        pushTan: PushTanChallenge? = null,
        isOnline: Boolean = true
    ): NavDirections = ComposeDefaults.DEFAULT.errorDirections(errorMessage, photoTanError, pushTan, isOnline)
}
