/*
 * Turns each navigation request into a `NavDirections` value by forwarding its arguments,
 * unchanged, to a generated action. Most methods call `NavGraphDirections`, but the error-snack
 * and snack-bar methods build theirs differently. The class holds no state, so any method can be
 * called at any time and in any order.
 */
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
        NavGraphDirections.actionDefault()

    fun toLoginSuccess(): NavDirections =
        NavGraphDirections.actionCancel()

    fun toLoginError(): NavDirections =
        NavGraphDirections.actionHome()

    fun toLoginWithData(
        data: PostLoginData,
        purpose: Purpose
    ): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    /**
     * This method and the two below pass a nullable `data` straight through, so calling without an
     * argument hands null to the action.
     */
    fun toPostLoginHandoff(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(data)

    fun toPostLoginRetry(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(data)

    fun toPostLoginFallback(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(data)

    /**
     * Builds `ErrorChallengeDirections` directly instead of asking `NavGraphDirections`; `success`
     * defaults to true while every other argument defaults to null.
     */
    fun toPhotoTanErrorSnack(
        message: String? = null,
        error: PhotoTanError? = null,
        tan: PushTanChallenge? = null,
        success: Boolean = true
    ): NavDirections = ErrorChallengeDirections(message, error, tan, success)

    /**
     * `success` defaults to false here and in `toPurposeAction`, `toDataPurposeA`,
     * `toDataPurposeB` and `toFlagOff`, but to true in `toBooleanState`, `toFlagOnly`,
     * `toFlagDataPurpose` and the snack methods, so an omitted flag differs by method.
     */
    fun toPurposeSelection(
        purpose: Purpose,
        success: Boolean = false
    ): NavDirections = NavGraphDirections.actionPurposeFlag(purpose, success)

    fun toPurposeAction(
        purpose: Purpose,
        success: Boolean = false
    ): NavDirections = NavGraphDirections.actionPurposeFlagAlt(purpose, success)

    fun toBooleanState(success: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(success)

    fun toDataPurposeA(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        success: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLogin(data, purpose, success)

    fun toDataPurposeB(
        data: PostLoginData? = null,
        purpose: Purpose? = null,
        success: Boolean = false
    ): NavDirections = NavGraphDirections.actionPostLoginAlt(data, purpose, success)

    fun toFlagOff(success: Boolean = false): NavDirections =
        NavGraphDirections.actionToggle(success)

    fun toFlagOnly(success: Boolean = true): NavDirections =
        NavGraphDirections.actionToggleAlt(success)

    /**
     * Delegates to `ComposeDefaults.DEFAULT` and forwards all six arguments positionally, so the
     * parameter order here must match `actionSnackBar`'s order.
     */
    fun toSnackBarNavigation(
        success: Boolean = true,
        content: SnackBarContent? = null,
        additionalFlag1: Boolean = false,
        additionalFlag2: Boolean = false,
        data: App2App? = null,
        tan: PushTanChallenge? = null
    ): NavDirections = ComposeDefaults.DEFAULT.actionSnackBar(
        success,
        content,
        additionalFlag1,
        additionalFlag2,
        data,
        tan
    )

    /**
     * `success` comes first here but last in `toDataPurposeA` and `toDataPurposeB`, so positional
     * callers must follow each method's own order.
     */
    fun toFlagDataPurpose(
        success: Boolean = true,
        data: PostLoginData? = null,
        purpose: Purpose? = null
    ): NavDirections = NavGraphDirections.actionToggleData(success, data, purpose)
}
