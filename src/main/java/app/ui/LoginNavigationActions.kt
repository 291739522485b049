/*
 * Maps each login-flow target to a NavDirections object by forwarding its arguments to direction
 * factories. Every member except the error dialog delegates to NavGraphDirections. The members
 * share no state, so they can be called in any order.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class LoginNavigationActions {
    /**
     * The destination is whatever actionDefault builds, so the target is set by that factory and
     * not by this method's name.
     */
    fun toActivation(): NavDirections = NavGraphDirections.actionDefault()

    fun toConfirmation(): NavDirections = NavGraphDirections.actionCancel()

    fun toSuccess(): NavDirections = NavGraphDirections.actionHome()

    fun toPostLogin(data: PostLoginData, purpose: Purpose): NavDirections =
        NavGraphDirections.actionPostLoginPurpose(data, purpose)

    /**
     * When data is omitted, null is passed straight through to the factory, and the next two
     * methods do the same.
     */
    fun toPostLoginDefault(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionData(data)

    fun toActivationDefault(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionDataAlt(data)

    fun toSuccessDefault(data: PostLoginData? = null): NavDirections =
        NavGraphDirections.actionPostLoginData(data)

    /**
     * isOnline defaults to false here and in the Alt variant, while toFlagScreen and toBooleanFlow
     * default it to true. So calls that leave it out get different flags depending on the method
     * chosen.
     */
    fun toPostLoginPurpose(data: PostLoginData? = null, purpose: Purpose? = null, isOnline: Boolean = false): NavDirections =
        NavGraphDirections.actionPostLogin(data, purpose, isOnline)

    fun toPostLoginPurposeAlt(data: PostLoginData? = null, purpose: Purpose? = null, isOnline: Boolean = false): NavDirections =
        NavGraphDirections.actionPostLoginAlt(data, purpose, isOnline)

    fun toPurposeScreen(purpose: Purpose, isOnline: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlag(purpose, isOnline)

    fun toPurposeDialog(purpose: Purpose, isOnline: Boolean = false): NavDirections =
        NavGraphDirections.actionPurposeFlagAlt(purpose, isOnline)

    fun toFlagScreen(isOnline: Boolean = true): NavDirections =
        NavGraphDirections.actionFlag(isOnline)

    fun toBooleanFlow(isOnline: Boolean = true): NavDirections =
        NavGraphDirections.actionToggle(isOnline)

    fun toBooleanScreen(isOnline: Boolean = false): NavDirections =
        NavGraphDirections.actionToggleAlt(isOnline)

    /**
     * Takes the same three values as toPostLoginPurpose, but isOnline comes first and defaults to
     * true. Positional callers must follow this order.
     */
    fun toDataPurpose(isOnline: Boolean = true, data: PostLoginData? = null, purpose: Purpose? = null): NavDirections =
        NavGraphDirections.actionToggleData(isOnline, data, purpose)

    /**
     * All six arguments are optional and are forwarded in declaration order. Named arguments let a
     * caller set, for example, only snackBar or only app2App.
     */
    fun toSnackBarApp2App(
        isOnline: Boolean = true,
        snackBar: SnackBarContent? = null,
        render: Boolean = false,
        finish: Boolean = false,
        app2App: App2App? = null,
        tan: PushTanChallenge? = null
    ): NavDirections = NavGraphDirections.actionSnackBar(isOnline, snackBar, render, finish, app2App, tan)

    /**
     * This is the only member that constructs ErrorChallengeDirections directly instead of going
     * through NavGraphDirections.
     */
    fun toErrorDialog(
        errorMessage: String? = null,
        photoTanError: PhotoTanError? = null,
        pushTan: PushTanChallenge? = null,
        isOnline: Boolean = true
    ): NavDirections = ErrorChallengeDirections(errorMessage, photoTanError, pushTan, isOnline)
}
