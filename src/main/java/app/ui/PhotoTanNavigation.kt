/*
 * Gathers the app's global navigation actions behind static factory functions that hold no state.
 * Each one returns a NavDirections object for its destination. Most are built through the
 * generated NavGraphDirections, but the error action builds ErrorChallengeDirections directly.
 * Every wrapper passes each of its parameters on explicitly and in declared order, so a caller
 * that leaves an argument out gets the default written here.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import de.garmerex.phototan.transactionapp2app.model.App2App

class PhotoTanNavigation {

    // Global actions, each forwarded to the nav graph's directions.
    companion object {

        /**
         * These three wrappers take no arguments and differ only in which graph action they
         * select, so swapping them changes the destination without any compile error.
         */
        fun actionGlobalFlowEnd(): NavDirections {
            return NavGraphDirections.actionDefault()
        }

        fun actionGlobalCancel(): NavDirections {
            return NavGraphDirections.actionCancel()
        }

        fun actionGlobalRestart(): NavDirections {
            return NavGraphDirections.actionHome()
        }

        /**
         * Both arguments are required here, unlike the other login-data wrappers, where
         * PostLoginData may be null.
         */
        fun actionGlobalPostLogin(postLoginData: PostLoginData, purpose: Purpose): NavDirections {
            return NavGraphDirections.actionPostLoginPurpose(
                postLoginData,
                purpose
            )
        }

        fun actionGlobalLoginData(postLoginData: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionData(
                postLoginData
            )
        }

        /**
         * The loginCode value is passed on unchanged as the only argument. It is null when the
         * caller leaves it out.
         */
        fun actionGlobalFlowStart(loginCode: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionDataAlt(
                loginCode
            )
        }

        fun actionGlobalContinue(postLoginData: PostLoginData? = null): NavDirections {
            return NavGraphDirections.actionPostLoginData(
                postLoginData
            )
        }

        /**
         * goBackToLoginStart defaults to true, so the error action leads back to the login start
         * unless a caller passes false. The other three arguments default to null.
         */
        fun actionGlobalCloseError(
            cause: String? = null,
            errorType: PhotoTanError? = null,
            pushTanChallenge: PushTanChallenge? = null,
            goBackToLoginStart: Boolean = true
        ): NavDirections {
            return ErrorChallengeDirections(
                cause,
                errorType,
                pushTanChallenge,
                goBackToLoginStart
            )
        }

        /**
         * goBackToStart defaults to false here but to true in actionGlobalLoginStart, so the same
         * flag name has different defaults depending on the action.
         */
        fun actionGlobalClose(purpose: Purpose, goBackToStart: Boolean = false): NavDirections {
            return NavGraphDirections.actionPurposeFlag(
                purpose,
                goBackToStart
            )
        }

        fun actionGlobalLogin(purpose: Purpose, isPlainLogin: Boolean = false): NavDirections {
            return NavGraphDirections.actionPurposeFlagAlt(
                purpose,
                isPlainLogin
            )
        }

        fun actionGlobalInfo(showCloseButton: Boolean = true): NavDirections {
            return NavGraphDirections.actionFlag(
                showCloseButton
            )
        }

        /**
         * This has the same parameters and defaults as actionGlobalConfirmation, and only the
         * selected graph action differs, so callers must choose the wrapper by destination, not by
         * signature.
         */
        fun actionGlobalActivation(
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null,
            isPlainLogin: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionPostLogin(
                postLoginData,
                purpose,
                isPlainLogin
            )
        }

        fun actionGlobalConfirmation(
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null,
            isPlainLogin: Boolean = false
        ): NavDirections {
            return NavGraphDirections.actionPostLoginAlt(
                postLoginData,
                purpose,
                isPlainLogin
            )
        }

        /**
         * isPush and isRetry are adjacent Booleans passed by position, so reordering them would
         * silently swap their values. With no arguments, showWelcome is true and every other field
         * is false or null.
         */
        fun actionGlobalMain(
            showWelcome: Boolean = true,
            snackBarContent: SnackBarContent? = null,
            isPush: Boolean = false,
            isRetry: Boolean = false,
            app2App: App2App? = null,
            pushTanChallenge: PushTanChallenge? = null
        ): NavDirections {
            return NavGraphDirections.actionSnackBar(
                showWelcome,
                snackBarContent,
                isPush,
                isRetry,
                app2App,
                pushTanChallenge
            )
        }

        /**
         * goBackToStart is passed first, ahead of the optional data and purpose.
         */
        fun actionGlobalLoginStart(
            goBackToStart: Boolean = true,
            postLoginData: PostLoginData? = null,
            purpose: Purpose? = null
        ): NavDirections {
            return NavGraphDirections.actionToggleData(
                goBackToStart,
                postLoginData,
                purpose
            )
        }

        /**
         * showCloseButton defaults to true here and in actionGlobalInfo, but to false in
         * actionGlobalHelp.
         */
        fun actionGlobalSettings(showCloseButton: Boolean = true): NavDirections {
            return NavGraphDirections.actionToggle(
                showCloseButton
            )
        }

        fun actionGlobalHelp(showCloseButton: Boolean = false): NavDirections {
            return NavGraphDirections.actionToggleAlt(
                showCloseButton
            )
        }
    }
}
