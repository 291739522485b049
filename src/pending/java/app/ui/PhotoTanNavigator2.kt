package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigator2 {

    fun toActivationIntro(): NavDirections =
        ComposeDefaults.DEFAULT.activationIntro()

    fun toLoginSuccess(): NavDirections =
        ComposeDefaults.DEFAULT.loginSuccess()

    fun toLoginError(): NavDirections =
        ComposeDefaults.DEFAULT.loginError()

    fun toLoginWithData(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections =
        ComposeDefaults.DEFAULT.loginWithData(data, purpose)

    fun toPostLoginHandoff(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.postLoginHandoff(data)

    fun toPostLoginRetry(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.postLoginRetry(data)

    fun toPostLoginFallback(data: PostLoginData? = null): NavDirections =
        ComposeDefaults.DEFAULT.postLoginFallback(data)

    fun toPhotoTanErrorSnack(
        message: String? = null,
        error: PhotoTanError? = null,
        tan: PushTanChallenge? = null,
        success: Boolean = true
    ): NavDirections = ComposeDefaults.DEFAULT.photoTanErrorSnack(message, error, tan, success)

    fun toPurposeSelection(
        purpose: Purpose,
        success: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.purposeSelection(purpose, success)

    fun toPurposeAction(
        purpose: Purpose,
        success: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.purposeAction(purpose, success)

    fun toBooleanState(success: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.booleanState(success)

    fun toDataPurposeA(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        success: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.dataPurposeA(data, purpose, success)

    fun toDataPurposeB(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        success: Boolean = false
    ): NavDirections = ComposeDefaults.DEFAULT.dataPurposeB(data, purpose, success)

    fun toFlagOff(success: Boolean = false): NavDirections =
        ComposeDefaults.DEFAULT.flagOff(success)

    fun toFlagOnly(success: Boolean = true): NavDirections =
        ComposeDefaults.DEFAULT.flagOnly(success)

    fun toSnackBarNavigation(
        success: Boolean = true,
        content: SnackBarContent? = null,
        additionalFlag1: Boolean = false,
        additionalFlag2: Boolean = false,
        data: App2App? = null,
        tan: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.snackBarNavigation(
        success,
        content,
        additionalFlag1,
        additionalFlag2,
        data,
        tan
    )

    fun toFlagDataPurpose(
        success: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = ComposeDefaults.DEFAULT.flagDataPurpose(success, data, purpose)
}
