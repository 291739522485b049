/*
 * Turns screen arguments into NavDirections objects and holds no state of its own. Each companion
 * function passes its parameters on unchanged to one factory. Most go to a NavGraphDirections
 * action, errors go to the ErrorChallengeDirections constructor, and snack bars go to
 * ComposeDefaults.DEFAULT. Any function can be called in any order, and each call returns a
 * freshly built direction.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

/**
 * The class has no members of its own, so callers use the companion functions directly, for
 * example LoginFlowDirections.getFirstDirections(), without creating an instance.
 */
class LoginFlowDirections {

    // Every direction is delegated to the shared directions of ComposeDefaults.
    companion object {
        fun getFirstDirections(): NavDirections = NavGraphDirections.actionDefault()

        fun getSecondDirections(): NavDirections = NavGraphDirections.actionCancel()

        fun getThirdDirections(): NavDirections = NavGraphDirections.actionHome()

        fun toLoginDirections(data: PostLoginData, purpose: Purpose): NavDirections =
            NavGraphDirections.actionPostLoginPurpose(data, purpose)

        /**
         * routeWithData, routeWithDataOptional and routeWithDataAlt share one signature but call
         * three different actions, so swapping one for another changes which action is built, not
         * the argument it gets.
         */
        fun routeWithData(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionData(data)

        fun routeWithDataOptional(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionDataAlt(data)

        fun routeWithDataAlt(data: PostLoginData? = null): NavDirections =
            NavGraphDirections.actionPostLoginData(data)

        /**
         * Unlike most functions here, this builds ErrorChallengeDirections directly. Called with
         * no arguments, it carries a null message, error and challenge, with isSuccess true.
         */
        fun errorDirections(
            errorMessage: String? = null,
            error: PhotoTanError? = null,
            extra: PushTanChallenge? = null,
            isSuccess: Boolean = true
        ): NavDirections = ErrorChallengeDirections(errorMessage, error, extra, isSuccess)

        fun purposeDirections(purpose: Purpose, dryRun: Boolean = false): NavDirections =
            NavGraphDirections.actionPurposeFlag(purpose, dryRun)

        fun purposeAltDirections(purpose: Purpose, dryRun: Boolean = false): NavDirections =
            NavGraphDirections.actionPurposeFlagAlt(purpose, dryRun)

        fun flagDirections(isSuccess: Boolean = true): NavDirections =
            NavGraphDirections.actionFlag(isSuccess)

        fun dataPurposeDirections(data: PostLoginData? = null, purpose: Purpose? = null, dryRun: Boolean = false): NavDirections =
            NavGraphDirections.actionPostLogin(data, purpose, dryRun)

        fun dataPurposeAltDirections(data: PostLoginData? = null, purpose: Purpose? = null, dryRun: Boolean = false): NavDirections =
            NavGraphDirections.actionPostLoginAlt(data, purpose, dryRun)

        /**
         * The six arguments go to ComposeDefaults.DEFAULT.actionSnackBar by position in
         * declaration order, so any reordering of these parameters must be matched there.
         */
        fun snackBarDirections(
            comingFromWelcomeScreen: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isError: Boolean = false,
            showProgress: Boolean = false,
            app: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null
        ): NavDirections = ComposeDefaults.DEFAULT.actionSnackBar(
            comingFromWelcomeScreen, snackBarContent, isError, showProgress, app, pushTanChallenge
        )

        fun flagDataPurposeDirections(
            isSuccess: Boolean = true,
            data: PostLoginData? = null,
            purpose: Purpose? = null
        ): NavDirections = NavGraphDirections.actionToggleData(isSuccess, data, purpose)

        fun flagOnlyDirections(isSuccess: Boolean = true): NavDirections =
            NavGraphDirections.actionToggle(isSuccess)

        /**
         * isSuccess defaults to false here, while flagDirections and flagOnlyDirections default to
         * true, so a call with no argument gives the opposite flag.
         */
        fun flagAltDirections(isSuccess: Boolean = false): NavDirections =
            NavGraphDirections.actionToggleAlt(isSuccess)
    }
}
